// Stand-in for Compose UI's ImageVector: a named vector image (the icons' type); no path is kept
// and nothing is drawn.
package androidx.compose.ui.graphics.vector

import androidx.compose.runtime.Immutable

@Immutable
class ImageVector(val name: String) {
    override fun toString() = "ImageVector($name)"
}
