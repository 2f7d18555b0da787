// Stand-in for Compose UI's layout id lookup through parent data (as layouttag.fallbackLayoutId): the
// measurable's parent data when it carries a layout id, else null.
package layouttag

import androidx.compose.ui.layout.Measurable

fun fallbackLayoutId(measurable: Measurable): Any? = (measurable.parentData as? LayoutIdParentData)?.layoutId

interface LayoutIdParentData {
    val layoutId: Any
}
