package points

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import arora.multiplatform.components.application.cart.points.writeOffPoints.WriteOffPointsComponent

/** The points write-off (the top-level WriteOffPointsContent) under the name, in the compiled form (composer, change flags), that ComponentScreenFunction's kind 15 restarts. */
internal object WriteOffPointsKt {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    @Composable
    fun WriteOffPointsContent(component: WriteOffPointsComponent, composer: Composer, changed: Int) = points.WriteOffPointsContent(component)
}
