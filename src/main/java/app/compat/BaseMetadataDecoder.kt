package app.compat

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.navigation.ApplicationContent
import app.navigation.NavigationComponent

/** The app's composables that the root content calls here. */
object BaseMetadataDecoder {
    /** The app proper's scaffold (its stack's top screen and the alerts over it), with [modifier] or none. */
    @Composable
    fun ScaffoldContent(component: NavigationComponent, modifier: Modifier?) {
        Box(modifier ?: Modifier) { ApplicationContent(component) }
    }
}
