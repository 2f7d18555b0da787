package app.product.bottombar

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The product's bottom bar: the quantity (up to [maxQuantity]) with its minus and plus, and the add button with the total. */
@Composable
fun ProductBottomBar(
    modifier: Modifier, totalPrice: String, label: String, badge: String?, maxQuantity: Int, quantity: Int, unit: String,
    inProgress: Boolean, onDecrease: () -> Unit, onIncrease: () -> Unit, onAdd: () -> Unit,
) {
    Row(modifier) {
        badge?.let { Text(it) }
        TextButton(onDecrease, enabled = quantity > 1) { Text("−") }
        Text("$quantity")
        TextButton(onIncrease, enabled = quantity < maxQuantity) { Text("+") }
        Button(onAdd, enabled = !inProgress) { Text(label.replace("%PRICE", totalPrice)) }
    }
}
