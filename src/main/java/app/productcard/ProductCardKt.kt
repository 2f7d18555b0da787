/*
 * Renders one discounted product as a tappable card of fixed height, with the image on the left, a
 * label and the name stacked at the top right, and a price button pinned to the bottom right.
 * ProductItem sends the product back through two callbacks: tapping the card opens it, and tapping
 * the button adds it to the cart. ProductLabel draws the small icon-and-text line above the name.
 * Neither composable holds state, so everything shown comes from the DiscountSelection passed in.
 */
package app.productcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import discount.DiscountSelection
import app.buttons.ActionButton
import app.ui.components.CardUK
import coil3.compose.AsyncImage
import app.ui.theme.primaryTextColor
import pro.arora.mobile.multiplatform.R

@Composable
fun ProductItem(modifier: Modifier, product: DiscountSelection, addToCart:(product: DiscountSelection) -> Unit, onOpenProduct:(product: DiscountSelection) -> Unit) {

    // The caller's modifier comes first and the 6.dp horizontal padding is added after it, so each
    // card gets that gap as well as any padding from the caller. The height of 128.dp equals the
    // image size, so the image spans the full height of the card.
    CardUK(
        modifier = modifier
            .padding(horizontal = 6.dp)
            .height(128.dp),
        backgroundColor = MaterialTheme.colorScheme.background,
        onClick = { onOpenProduct(product) },
        elevation = CardDefaults.cardElevation(defaultElevation = 6.dp),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The image is clipped to the theme's medium shape and then sized to 128 by 128.
            // ContentScale.Crop fills that square by cutting off the overflow rather than leaving
            // empty bars.
            AsyncImage(
                model = product.image,
                contentDescription = product.name,
                modifier = Modifier
                    .clip(MaterialTheme.shapes.medium)
                    .size(128.dp),
                contentScale = ContentScale.Crop,
            )

            // The Box takes the Row width left over after the image. Its Column and the button
            // share this same padded area, and because the button is declared later it is drawn on
            // top, aligned to the bottom.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 8.dp, top = 12.dp, end = 12.dp, bottom = 12.dp)
            ) {
                Column(
                    modifier = Modifier.fillMaxSize()
                ) {
                    ProductLabel(
                        Modifier.padding(bottom = 4.dp),
                        product.label
                    )

                    // The name is capped at two lines, and longer text ends in an ellipsis.
                    Text(
                        text = product.name,
                        color = MaterialTheme.colorScheme.primaryTextColor(),
                        fontWeight = FontWeight.Medium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }

                // The button always accepts taps, even when product.selected is false. The selected
                // flag only sets its selected look. Tapping the button adds to cart, while tapping
                // elsewhere on the card opens the product.
                ActionButton(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .height(34.dp)
                        .fillMaxWidth(),
                    onClick = {
                        addToCart(product)
                    },
                    enabled = true,
                    selected = product.selected,
                    contentPadding = PaddingValues(0.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.1f)
                    ),
                ) {
                    // The button shows only the new price, with no other caption.
                    Text(text = product.newPrice)
                }
            }
        }
    }
}

/**
 * Shows a 14.dp cart icon next to the label text at 14.sp, 6.dp apart and vertically centred. The
 * icon and the text both use the primary colour, so they read as one unit.
 */
@Composable
fun ProductLabel(modifier: Modifier, label: String) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        Icon(
            modifier = Modifier.size(14.dp),
            painter = painterResource(R.drawable.shopping_cart),
            contentDescription = "",
            tint = MaterialTheme.colorScheme.primary
        )

        Text(
            text = label,
            color = MaterialTheme.colorScheme.primary,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }

}
