package app.ui.product

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.media3.common.audio.b_2
import image.RemoteImage
import app.ui.theme.primaryTextColor
import com.google.android.gms.internal.mlkit_vision_barcode.u_2
import com.google.crypto.tink.internal.v_2

/**
 * Content shown inside a product card.
 *
 * @param name Product name
 * @param quantity Quantity controls are shown when greater than zero
 * @param unavailable Whether the product is unavailable
 * @param imageUrl URL of product image
 * @param removeFromCart Lambda to remove product from cart
 * @param detailText Text shown next to the cart buttons
 * @param increaseQuantity Lambda to increase product quantity
 * @param addToCart Lambda to add product to cart
 */
@Composable
fun ColumnScope.ProductCardContent(
    name: String,
    quantity: Int,
    unavailable: Boolean,
    imageUrl: String,
    removeFromCart: () -> Unit,
    detailText: String,
    increaseQuantity: () -> Unit,
    addToCart: () -> Unit
) {
    /*
     * Contains:
     * - Product image loaded from URL
     * - Product name
     * - Remove / increase buttons around the details text while in the cart and available,
     *   otherwise the details text with an add-to-cart button
     */
    Column {
        Box(
            contentAlignment = Alignment.TopCenter,
            modifier = Modifier
                .padding(bottom = 4.dp)
                .fillMaxWidth()
        ) {
            RemoteImage(imageUrl, "", Modifier.size(160.dp))
        }

        // With minLines equal to maxLines, every name takes exactly two lines, so cards placed
        // side by side keep the same height. Longer names end in an ellipsis.
        Text(
            text = name,
            color = MaterialTheme.colorScheme.primaryTextColor(),
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            minLines = 2,
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.padding(horizontal = 12.dp)
        )

        // SpaceBetween pins the first and last children to the row edges. In the cart branch, this
        // places the detail text between the two 28 dp controls.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(12.dp)
                .fillMaxWidth(),
        ) {
            // An unavailable product takes the else branch even when its quantity is above zero,
            // so it shows the add-to-cart control, not the quantity controls. A zero or negative
            // quantity lands there too.
            if (quantity > 0 && !unavailable) {
                b_2.j(size = 28.dp, onClick = { removeFromCart() })

                Text(
                    text = detailText,
                    color = MaterialTheme.colorScheme.primaryTextColor(),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyMedium
                )

                u_2.i(null, 28.dp) { increaseQuantity() }

            } else {
                // Uses Medium weight, lighter than the SemiBold used in the cart branch.
                Text(
                    text = detailText,
                    color = MaterialTheme.colorScheme.primaryTextColor(),
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.bodyMedium
                )

                v_2.j(null, 28.dp) { addToCart() }
            }

        }
    }
}
