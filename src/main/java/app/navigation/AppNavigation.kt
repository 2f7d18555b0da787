package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The app proper's content ([ApplicationContent]) in the compiled form ComposableContentLambda's kind 1 calls. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun ScaffoldContent(component: NavigationComponent, modifier: Modifier, composer: Composer, changed: Int) = ApplicationContent(component)
