package selection

import arora.multiplatform.components.application.cabinet.components.notifications.NotificationsData

/** kind 3: the notifications screen's model becomes [list] under the tab at [index]. */
class TabSelection(private val list: ArrayList<*>, private val index: Int, private val kind: Int) : (Any) -> Any {
    override fun invoke(model: Any): Any = NotificationsData(list, index)
}
