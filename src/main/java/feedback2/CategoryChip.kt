/*
 * Draws a gift chip as a clickable box showing the chip's key as text.
 */
package feedback2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.galvonix.GalvoNixState

/** One gift's chip: its key, clickable. */
@Composable
internal fun CategoryChip(gift: GalvoNixState.Chip, isSelected: Boolean, onClick: () -> Unit) {
    Box(modifier = Modifier.clickable(onClick = onClick)) {
        // The key is shown through toString, whatever its type.
        Text(text = gift.key.toString())
    }
}
