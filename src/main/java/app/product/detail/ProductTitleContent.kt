/*
 * Draws product title rows in two overloads: one from ProductData with the name and an underlined,
 * dimmed composition line, and one compact row with an optional image, a name that may carry an
 * amount, and a text button.
 */
package app.product.detail

import app.productdetails.ProductData

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

@Composable
fun ProductTitleContent(product: ProductData) {
    Row(verticalAlignment = Alignment.Bottom) {
        Text(
            text = product.product.name,
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.colorScheme.onPrimary,
            fontWeight = FontWeight.SemiBold,
        )
        Spacer(modifier = Modifier.width(2.dp))
        // A null composition shows as an empty text rather than being left out.
        Text(
            text = product.composition ?: "",
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.65f),
            fontWeight = FontWeight.Medium,
            textDecoration = TextDecoration.Underline,
        )
    }
}

/**
 * A part of the product as a card row: its name, amount and picture, and a button with [actionLabel] and its price that
 * reports a tap.
 */
@Composable
fun ProductTitleContent(
    name: String, amount: Int?, imageUrl: String?, price: String, backgroundHexColor: Long, onClick: () -> Unit,
    actionLabel: String, elevation: androidx.compose.material3.S_2, border: Any?,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        imageUrl?.let { ui.image.AsyncImage(it, name, Modifier) }
        // With amount 2 the text reads "Soup × 2"; a null amount shows the name alone.
        Text(text = amount?.let { "$name × $it" } ?: name)
        // Label and price are joined by one space, so "Add" and "5.00" show as "Add 5.00".
        androidx.compose.material3.TextButton(onClick) { Text(text = "$actionLabel $price") }
    }
}
