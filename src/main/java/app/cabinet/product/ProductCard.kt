package app.cabinet.product

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.CardUK

/**
 * A product of a cabinet tab (written from the top purchased section's call): its name, weight and
 * price; the card opens the product, the heart, minus and plus report their clicks.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ProductCard(
    id: String,
    imageUrl: String,
    title: String,
    price: Double,
    subtitle: String?,
    isFavorite: Boolean,
    onClicked: () -> Unit,
    onFavoriteClick: () -> Unit,
    onAddClick: () -> Unit,
    onMinusClick: () -> Unit,
) {
    CardUK(modifier = Modifier.width(160.dp).padding(end = 12.dp), onClick = onClicked) {
        Text(title, style = MaterialTheme.typography.bodyMedium)
        if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.labelMedium)
        // A whole price shows without its fraction: 450.0 as 450.
        Text(if (price % 1.0 == 0.0) price.toLong().toString() else price.toString())
        Row {
            IconButton(onClick = onFavoriteClick) { Text(if (isFavorite) "♥" else "♡") }
            IconButton(onClick = onMinusClick) { Text("−") }
            IconButton(onClick = onAddClick) { Icon(Icons.Filled.Add, contentDescription = "") }
        }
    }
}
