package app.ui.states

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The empty state (app.placeholder.EmptyStateContent) in the compiled form the two-page menu's categories page calls. */
object EmptyStateContent {
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun EmptyState(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?, flag: Boolean) =
        app.placeholder.EmptyStateContent()
}
