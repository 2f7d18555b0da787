/*
 * Draws one stock as a full-width column of image, title, optional period, optional description
 * and a details button. Both the whole item and the button call the same onClick.
 */
package app.ui.cart

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import image.RemoteImage

/** A stock in the stocks' list (written from RenderStocksContent's call): its picture, title, period and text, and the details button. */
@Composable
fun RegularStockItem(imageUrl: String, title: String, period: String?, description: String, detailsText: String, onClick: () -> Unit) {
    // clickable comes after padding, so the 16 dp and 8 dp margins around the item do not take
    // clicks.
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).clickable(onClick = onClick)) {
        RemoteImage(imageUrl, title, Modifier.fillMaxWidth())
        Text(title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyLarge)
        // The period line is skipped for null or empty text; isNullOrEmpty smart-casts period to
        // String for Text.
        if (!period.isNullOrEmpty()) Text(period, color = MaterialTheme.colorScheme.secondary, style = MaterialTheme.typography.bodySmall)
        // An empty description leaves no blank line.
        if (description.isNotEmpty()) Text(description, style = MaterialTheme.typography.bodyMedium)
        // This button repeats the item's own click, giving a visible target for the same action.
        TextButton(onClick = onClick) { Text(detailsText) }
    }
}
