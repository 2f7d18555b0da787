package cardui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import card.CardUK

/**
 * Padding comes after width, so the 12.dp end gap is taken out of the 148.dp card rather than
 * added to it.
 */
@Composable
fun CartItem(
    modifier: Modifier,
    title: String,
    name: String,
    description: String,
    chooseButton: String,
    buttonLabel: String,
    addToCart: () -> Unit,
    removeFromCart: () -> Unit,
    increaseProductQuantity: () -> Unit,
    onClick: () -> Unit,
    showQuantity: Boolean,
    quantity: Int
) {
    // Names change on the way in: name becomes the subtitle, chooseButton the badge text, and
    // addToCart the button click. onClick stays with the card.
    CardUK(
        modifier = modifier
            .width(148.dp)
            .padding(end = 12.dp),
        onClick = onClick,
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        content = {
            OrderCardColumn(
                title = title,
                subtitle = name,
                quantity = quantity,
                description = description,
                showQuantity = showQuantity,
                onClick = addToCart,
                onRemove = removeFromCart,
                buttonLabel = buttonLabel,
                onAdd = increaseProductQuantity,
                badge = chooseButton
            ).apply { Content() }
        }
    )
}
