package points

import androidx.compose.runtime.Composable
import arora.multiplatform.components.application.cart.points.writeOffPoints.WriteOffPointsComponent

/**
 * Having an invoke operator lets this object be called like a function, as in TorveToContent.
 */
object WriteOffPointsRenderer {
    @Composable
    internal operator fun invoke(component: WriteOffPointsComponent) {
        WriteOffPointsContent(component)
    }
}
