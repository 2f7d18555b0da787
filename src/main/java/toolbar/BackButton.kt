/*
 * Draws the screen's back arrow as an icon button that calls onClick when tapped; the padding is
 * appended to the caller's modifier, so the caller's own modifiers apply first, outside it.
 */
package toolbar

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** The screen's back arrow. */
@Composable
fun BackButton(modifier: Modifier, onClick: () -> Unit, padding: Dp) {
    IconButton(onClick, modifier.padding(padding)) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
}
