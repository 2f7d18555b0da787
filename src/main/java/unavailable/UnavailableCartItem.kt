package unavailable

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.cart2.CartItem

/** A row whose product can't be ordered now (the rows' list calls it): its [name], opening the product, and its removal. */
@Composable
fun UnavailableCartItem(cartItem: CartItem, name: String, @Suppress("UNUSED_PARAMETER") image: String, onNavigateToProduct: () -> Unit, onRemove: () -> Unit) {
    Row {
        TextButton(onClick = onNavigateToProduct) { Text(name) }
        cartItem.forbiddenReason?.let { Text(it) }
        TextButton(onClick = onRemove) { Text("✕") }
    }
}
