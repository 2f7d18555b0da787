/*
 * Builds a product card whose width follows the screen and whose border shows selection, and
 * places it inside a disabled CardUK. All display fields go to ProductCardContent2, but several
 * are renamed on the way: imageUrl becomes brand, price becomes caption and buttonLabel becomes
 * details, so a change to either signature must keep this mapping in step.
 */
package app.recipe

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Y1_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import card.CardUK
import model.ProductInfo
import product.ProductDescriptionType

@Composable
fun ProductCard3(
    imageUrl: String?,
    title: String,
    descriptionText: String?,
    buttonLabel: String,
    selected: Boolean,
    note: String?,
    price: String,
    subtitle: String? = null,
    ingredients: List<ProductInfo>?,
    highlighted: Boolean = false,
    productDescriptionType: ProductDescriptionType,
    description: String?
) {
    // the card takes 44% of the screen width
    val cardWidth =
        LocalConfiguration.current.screenWidthDp * 0.44
    // The width scales with the screen: a 360dp-wide configuration gives 158.4dp. The 8dp of
    // padding is added only below the card.
    val modifier = Modifier.padding(bottom = 8.dp).width(cardWidth.dp)
    val shape = MaterialTheme.shapes.medium
    // Unselected cards get a border in the surface colour, while selected ones get the primary
    // colour at 30% opacity, both drawn 2dp wide in the medium theme shape.
    val borderColor = if (selected) {
        MaterialTheme.colorScheme.primary.copy(alpha = 0.3f)
    } else {
        MaterialTheme.colorScheme.surface
    }

    CardUK(
        modifier = modifier.border(2.dp, borderColor, shape),
        enabled = false,
        elevation = Y1_2.l(62, 0)
    ) {
        ProductCardContent2(
            brand = imageUrl,
            title = title,
            ingredients = ingredients,
            descriptionType = productDescriptionType,
            highlighted = highlighted,
            description = description,
            descriptionText = descriptionText,
            subtitle = subtitle,
            caption = price,
            note = note,
            details = buttonLabel
        )
    }
}
