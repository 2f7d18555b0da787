package ui.image

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.painter.Painter

/** The plain [color] an image shows while it loads; it has no size of its own. */
class PlaceholderPainter(val color: Color) : Painter() {
    override fun h(): Long = UNSPECIFIED_SIZE

    override fun i(scope: ContentDrawScope) = Unit

    private companion object {
        /** Size.Unspecified, packed. */
        const val UNSPECIFIED_SIZE = 0x7FC000007FC00000L
    }
}
