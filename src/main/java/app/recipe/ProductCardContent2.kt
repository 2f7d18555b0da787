/*
 * Renders a product card body as two stacked parts: a 132dp image header and a text section below
 * it. The header draws the main image, an optional row of overlapping ingredient icons and a
 * half-black layer over both. The text section shows a price row, a title with a fixed two-line
 * height, an optional four-line description and a disabled button. Which price layout and which
 * description appear depends on subtitle, note, descriptionType and descriptionText. It extends
 * ColumnScope, so it can only be called inside a Column-scoped block such as the card content in
 * ProductCard3.
 */
package app.recipe

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import button.AppButton
import image.RemoteImage
import markup.parseAnnotatedString
import model.ProductInfo
import product.ProductDescriptionType
import theme.primaryTextColor
import theme.secondaryTextColor

@Composable
fun ColumnScope.ProductCardContent2(
    brand: String?,
    title: String,
    ingredients: List<ProductInfo>? = null,
    descriptionType: ProductDescriptionType,
    highlighted: Boolean,
    description: String? = null,
    descriptionText: String? = null,
    subtitle: String? = null,
    caption: String,
    note: String? = null,
    details: String
) {
    Column {
        // Children of this Box are stacked in order, and the dark layer's zIndex of 1 keeps it
        // above the image and every ingredient icon, so the icons are dimmed along with the
        // picture.
        Box(Modifier.height(132.dp)) {
            // ContentScale.Crop scales the image to cover the whole 132dp header and cuts off
            // whatever overflows.
            RemoteImage(brand, title, Modifier.fillMaxSize(), ContentScale.Crop)

            // A null list draws no icons, and an empty list draws the padded Box with nothing in
            // it.
            if (ingredients != null) {
                // Icons start 12dp in from the top-left corner. With 24dp icons at index*16dp,
                // icon 0 sits at x=0, icon 1 at 16dp and icon 2 at 32dp, so each pair of
                // neighbours overlaps by 8dp.
                Box(Modifier.fillMaxSize().padding(start = 12.dp, top = 12.dp)) {
                    // small icons, each shifted 16dp further to the right so they overlap
                    ingredients.forEachIndexed { index, ingredient ->
                        RemoteImage(
                            ingredient.iconUrl,
                            ingredient.name,
                            Modifier.size(24.dp).offset(x = (index * 16).dp)
                        )
                    }
                }
            }

            // semi-transparent layer drawn over the image
            Box(
                Modifier
                    .zIndex(1f)
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.5f))
            )
        }

        // Content in this section is inset 12dp on both sides over the surface colour.
        Column(
            Modifier
                .background(MaterialTheme.colorScheme.surface)
                .padding(horizontal = 12.dp)
        ) {

            // SpaceBetween pushes the price group to the start and the note to the end. With no
            // note, the price stays alone at the start.
            Row(
                Modifier.fillMaxWidth().padding(top = 10.dp, bottom = 14.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null or empty subtitle counts as absent. When it is set, subtitle takes the
                // bold slot and caption moves to the smaller struck-through slot; otherwise
                // caption itself is the bold price.
                if (!subtitle.isNullOrEmpty()) {
                    // current price next to the struck-through regular price
                    Row(
                        Modifier.padding(top = 3.dp),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = subtitle,
                            color = MaterialTheme.colorScheme.primaryTextColor(),
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        // The colour is set through the style copy, and Text uses the style's
                        // colour because the color parameter is left unspecified here.
                        Text(
                            text = caption,
                            fontWeight = FontWeight.Medium,
                            textDecoration = TextDecoration.LineThrough,
                            style = MaterialTheme.typography.labelMedium.copy(
                                color = MaterialTheme.colorScheme.secondaryTextColor()
                            )
                        )
                    }
                } else {
                    Text(
                        text = caption,
                        color = MaterialTheme.colorScheme.primaryTextColor(),
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }

                // A null or empty note leaves the row with only the price.
                if (!note.isNullOrEmpty()) {
                    Text(
                        text = note,
                        color = MaterialTheme.colorScheme.primaryTextColor(),
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
            }

            // minLines and maxLines are both 2, so a one-line title takes the same height as a
            // two-line one, and longer titles end in an ellipsis.
            Text(
                text = title,
                color = MaterialTheme.colorScheme.primaryTextColor(),
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                minLines = 2,
                style = MaterialTheme.typography.bodyLarge
            )

            // The INGREDIENTS type always shows description, using an empty string when it is
            // null, so the four lines are reserved even without text. Any other type shows
            // descriptionText only when it is non-null, and shows nothing otherwise. highlighted
            // only underlines whichever text is shown.
            if (descriptionType == ProductDescriptionType.INGREDIENTS) {
                Text(
                    text = description.orEmpty(),
                    modifier = Modifier.padding(top = 8.dp, bottom = 12.dp),
                    color = MaterialTheme.colorScheme.secondaryTextColor(),
                    fontWeight = FontWeight.Medium,
                    textDecoration = if (highlighted) TextDecoration.Underline else TextDecoration.None,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 4,
                    minLines = 4,
                    style = MaterialTheme.typography.labelMedium
                )
            } else if (descriptionText != null) {
                // descriptionText is converted by parseAnnotatedString before display, while
                // description above is shown as plain text.
                Text(
                    text = parseAnnotatedString(descriptionText),
                    modifier = Modifier.padding(top = 8.dp, bottom = 12.dp),
                    color = MaterialTheme.colorScheme.secondaryTextColor(),
                    fontWeight = FontWeight.Medium,
                    textDecoration = if (highlighted) TextDecoration.Underline else TextDecoration.None,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 4,
                    minLines = 4,
                    style = MaterialTheme.typography.labelMedium
                )
            }

            // The button is disabled and has a remembered no-op click handler, so it only displays
            // the details label. remember keeps the same lambda instance across recompositions.
            AppButton(
                modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp),
                onClick = remember { {} },
                enabled = false,
                loading = false
            ) {
                Text(text = details)
            }
        }
    }
}
