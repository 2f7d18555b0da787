package app.compose.screens2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.random2.HalvesProductState

/** The halves product's screen ([ResultContent]) under the name, in the compiled form (composer, change flags), that ComponentScreenFunction's kind 0 restarts. */
object CartViewModel {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    @Composable
    fun HalvesProductContent(component: HalvesProductState, composer: Composer, changed: Int) = ResultContent(component)
}
