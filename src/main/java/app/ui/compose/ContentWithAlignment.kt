/*
 * Builds a layout modifier that measures content with the incoming constraints and then offsets
 * where the content is placed along one axis.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import layout.Direction

// Shifts the content by a fraction of its own size along the chosen axis.
class ContentWithAlignment(private val alignment: Direction) {

    /**
     * item is a fraction of the measured size. With VERT, height 200 and item 0.25, the content is
     * placed 50 px lower. The reported size stays unshifted, so the content can draw past its
     * bounds.
     */
    @Composable
    operator fun invoke(item: Float, unused: Any, content: @Composable (Modifier) -> Unit) = when (alignment) {
        Direction.VERT -> Modifier.layout { measurable, constraints ->
            val placeable = measurable.measure(constraints)
            layout(placeable.width, placeable.height) { placeable.place(0, (placeable.height * item).toInt()) }
        }
        Direction.HORIZ -> Modifier.layout { measurable, constraints ->
            val placeable = measurable.measure(constraints)
            layout(placeable.width, placeable.height) { placeable.place((placeable.width * item).toInt(), 0) }
        }
    }.let { content(it) }
}
