package cardui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import arora.multiplatform.components.application.cart.recommendations.RecommendationsComponent

/** The cart's recommendations (the top-level RecommendationsSection) under the name, in the compiled form (composer, change flags), that ComponentScreenFunction's kind 14 restarts. */
object RecommendationsSection {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    @Composable
    fun RecommendationsSection(component: RecommendationsComponent, composer: Composer, changed: Int) = cardui.RecommendationsSection(component)
}
