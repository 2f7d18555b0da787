package app.links

import androidx.compose.ui.graphics.GraphicsLayerScope
import r.y0_2

/**
 * Applies the animated value of [state] to the graphics layer; every [kind] does the same.
 */
class GraphicsLayerScaleLambda
(
    val state: y0_2,
    val kind: Int,
) : Function1<GraphicsLayerScope, Unit> {

    override fun invoke(p1: GraphicsLayerScope) {
        // kind is never read. The current state.a.e() value is passed to g as a Float.
        p1.g(
            1f * (
                state.a.e().toFloat()
            )
        )
    }
}
