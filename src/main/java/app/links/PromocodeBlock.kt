/*
 * Draws a stock's promo code as one tappable column: a muted label above the code, which is set
 * larger and semibold.
 */
package app.links

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.textPrimary
import theme.textSecondary

/** A stock's promo code under its label; a tap copies the code. */
@Composable
internal fun PromocodeBlock(promocode: String, label: String, onCopyClick: () -> Unit) {
    // Padding comes before clickable, so the 16dp above and below fall outside the tap area;
    // copying itself is left to onCopyClick.
    Column(Modifier.padding(top = 16.dp, bottom = 16.dp).clickable { onCopyClick() }) {
        Text(text = label, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.textSecondary)
        Text(text = promocode, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.SemiBold, color = MaterialTheme.colorScheme.textPrimary)
    }
}
