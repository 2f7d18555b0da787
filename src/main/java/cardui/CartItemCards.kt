package cardui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.CardUK

/**
 * Padding comes after width, so the 12.dp end gap is taken out of the 148.dp card rather than
 * added to it.
 */
@Composable
fun CartItem(
    modifier: Modifier,
    title: String,
    description: String,
    price: String,
    currency: String,
    image: String,
    onOpen: () -> Unit,
    onIncrease: () -> Unit,
    onDecrease: () -> Unit,
    onAdd: () -> Unit,
    enabled: Boolean,
    lines: Int
) {
    // Names change on the way in: the image becomes the column's image model, the title its
    // subtitle, the price the badge text and the stepper's label the count; onAdd is the badge's
    // click, onOpen stays with the card. The price already carries the currency sign.
    CardUK(
        modifier = modifier
            .width(148.dp)
            .padding(end = 12.dp),
        onClick = onOpen,
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        content = {
            OrderCardColumn(
                title = image,
                subtitle = title,
                quantity = lines,
                description = description,
                showQuantity = enabled,
                onClick = onAdd,
                onRemove = onDecrease,
                buttonLabel = price,
                onAdd = onIncrease,
                badge = price
            ).apply { Content() }
        }
    )
}
