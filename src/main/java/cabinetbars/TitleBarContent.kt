package cabinetbars

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import arora.multiplatform.components.application.cabinet.components.notifications.NotificationsButtonComponent

/** The cabinet's top bar (b_2.h, kind 2): the page's title; the notifications button comes with its component. */
class TitleBarContent(private val kind: Int, private val title: String, private val notifications: NotificationsButtonComponent) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        Text(title)
    }
}
