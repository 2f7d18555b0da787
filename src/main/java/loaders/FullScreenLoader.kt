/*
 * Fills the screen and centres one spinning progress indicator in it, with no state or text.
 */
package loaders

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A progress indicator over the whole screen. */
@Composable
fun FullScreenLoader() {
    // The indicator sits in the middle whatever size the parent gives.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}
