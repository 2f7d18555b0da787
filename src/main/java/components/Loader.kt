package components

import androidx.compose.runtime.Composable
import loaders.FullScreenLoader

/** The loading state of a screen: a progress indicator over it. */
@Composable
fun Loader() = FullScreenLoader()
