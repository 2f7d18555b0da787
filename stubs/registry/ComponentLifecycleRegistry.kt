// Stand-in for Compose UI's TypefaceDirtyTrackerLinkedList (package registry): the typefaces a
// paragraph resolved, newest first; value is the newest one's typeface.
package registry

import androidx.compose.ui.text.font.TypefaceResult

class ComponentLifecycleRegistry(val result: TypefaceResult, val next: ComponentLifecycleRegistry?) {
    val value: Any get() = result.value
}
