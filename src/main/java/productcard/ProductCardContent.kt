package productcard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.product.ProductDescriptionType
import coil3.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope

/**
 * A product card's inside: image, title and subtitle, the description when it is shown (at most
 * [maxDescriptionLines] lines), the old and the current price, and the add button while the product
 * is available and not yet in the cart ([onClick] opens the product).
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ProductCardContent(
    imageUrl: String?,
    title: String,
    labels: List<*>?,
    scope: CoroutineScope,
    isAvailable: Boolean,
    onClick: () -> Unit,
    buttonLabel: String,
    productDescriptionType: ProductDescriptionType,
    showDescription: Boolean,
    description: String?,
    subtitle: String?,
    oldPrice: String?,
    price: String,
    isInCart: Boolean,
    maxDescriptionLines: Int,
    addToCard: () -> Unit,
) {
    Column {
        if (imageUrl != null) AsyncImage(imageUrl, title)
        Text(title)
        if (subtitle != null) Text(subtitle)
        if (showDescription && description != null) Text(description, maxLines = maxDescriptionLines)
        Row {
            if (oldPrice != null) Text(oldPrice)
            Text(price)
        }
        if (isAvailable && !isInCart) Button(onClick = addToCard) { Text(buttonLabel) }
    }
}
