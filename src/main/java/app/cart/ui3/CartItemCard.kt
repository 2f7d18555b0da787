/*
 * Draws one cart row: an 84dp rounded image on the left and, beside it, a column with the subtitle
 * text at the top and the controls at the bottom. The editable flag picks the controls. When it is
 * true, a row shows the price and either quantity controls or a single remove control. When it is
 * false, a disabled PrimaryButton labelled with contentDescription is shown. The card keeps no
 * state, so the row changes only when the caller passes a new quantity after one of the three
 * callbacks fires.
 */
package app.cart.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.media3.common.audio.b_2
import com.google.android.gms.internal.mlkit_vision_barcode.u_2
import com.google.crypto.tink.internal.v_2
import ui.button.PrimaryButton
import ui.image.AsyncImage
import ui.theme.textColor
import x0.j_2

/**
 * Declared on ColumnScope, so it can only be called inside a Column. The align used further down
 * resolves to the inner Column's scope, not this receiver.
 */
@Composable
fun ColumnScope.CartItemCard(
    title: String,
    subtitle: String,
    editable: Boolean,
    contentDescription: String,
    price: String,
    quantity: Int,
    onRemove: () -> Unit,
    onIncrease: () -> Unit,
    onDecrease: () -> Unit
) {
    Row {
        // title and subtitle are passed by position together with j_2.d, and the clip rounds the
        // 84dp square to 12dp corners.
        AsyncImage(
            title,
            subtitle,
            Modifier.size(84.dp).clip(RoundedCornerShape(12.dp)),
            j_2.d
        )

        // fillMaxSize together with SpaceBetween places the subtitle at the top and the price or
        // button at the bottom of the space next to the image. The end padding of 16dp is wider
        // than the 8dp start padding next to the image.
        Column(
            modifier = Modifier
                .padding(start = 8.dp, top = 10.dp, end = 16.dp, bottom = 10.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            // Long subtitles stop at two lines and end in an ellipsis. With a 20sp line height,
            // the text block is at most about 40sp tall.
            Text(
                text = subtitle,
                color = MaterialTheme.colorScheme.textColor(),
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.bodyLarge.copy(lineHeight = 20.sp)
            )
            if (editable) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = price,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyLarge.copy(color = MaterialTheme.colorScheme.onSurface)
                    )
                    // Any positive quantity shows increase, count and decrease. A quantity of zero
                    // or below shows only the remove control. So once the caller lowers quantity
                    // from 1 to 0, the next recomposition swaps in onRemove.
                    if (quantity > 0) {
                        Row(
                            modifier = Modifier.wrapContentWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Each control gets a 32dp size and a lambda that forwards to its
                            // callback. The increase control comes first in the row, before the
                            // count.
                            b_2.j(
                                Modifier.padding(end = 10.dp),
                                32.dp,
                                { onIncrease() }
                            )
                            // For quantity 3 this shows "3", and the 10dp end padding separates it
                            // from the decrease control.
                            Text(
                                text = "$quantity",
                                modifier = Modifier.padding(end = 10.dp),
                                color = MaterialTheme.colorScheme.textColor(),
                                fontWeight = FontWeight.SemiBold,
                                style = MaterialTheme.typography.bodyMedium
                            )
                            u_2.i(
                                null,
                                32.dp,
                                { onDecrease() }
                            )
                        }
                    } else {
                        // Reached only when quantity is not positive, so this path calls onRemove
                        // and never onDecrease.
                        v_2.j(
                            null,
                            32.dp,
                            { onRemove() }
                        )
                    }
                }
            } else {
                // Disabled button that only shows its label
                PrimaryButton(
                    modifier = Modifier.height(32.dp).align(Alignment.End),
                    onClick = {},
                    text = contentDescription,
                    enabled = false,
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 4.dp)
                )
            }
        }
    }
}
