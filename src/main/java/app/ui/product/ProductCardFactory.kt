/*
 * Wraps ProductCardContent in a flat CardUK, with zero elevation, and passes the card click and
 * the cart callbacks through by name.
 */
package app.ui.product

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.CardUK

@Composable
fun ProductCard(
    image: String,
    name: String,
    subtitle: String,
    detailText: String,
    quantity: Int,
    addToCart: () -> Unit,
    removeFromCart: () -> Unit,
    onClick: () -> Unit,
    increaseProductQuantity: () -> Unit,
    unavailable: Boolean
) {
    // Width is applied before padding, so the 12 dp end gap falls inside the 160 dp. That leaves
    // 148 dp for content and spaces adjacent cards in a row.
    CardUK(
        onClick = onClick,
        modifier = Modifier
            .width(160.dp)
            .padding(end = 12.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        // ProductCardContent shows the quantity controls only when quantity is above zero and the
        // product is available.
        ProductCardContent(
            imageUrl = image,
            name = name,
            detailText = detailText,
            addToCart = addToCart,
            removeFromCart = removeFromCart,
            increaseQuantity = increaseProductQuantity,
            quantity = quantity,
            unavailable = unavailable
        )
    }
}
