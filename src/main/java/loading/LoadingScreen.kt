/*
 * Fills the screen and centres one spinning progress indicator in it, showing nothing else.
 */
package loading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A whole screen waiting for its data. */
@Composable
fun LoadingScreen() {
    // The indicator sits in the middle whatever size the parent gives.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}
