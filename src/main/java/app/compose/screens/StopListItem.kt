/*
 * Draws one modifier row with an optional picture, the name and price, and then either the
 * stop-list label or the count controls. The row is available for adding only when the modifier's
 * stop-list flag is off and none of the limits built from valueMax, this row's count, the group
 * total (stockLeftCount) and productCount has been hit. That availability check enables or
 * disables the whole-row tap. The row never changes counts itself; it only calls onAddModifier or
 * onRemoveModifier, and the new counts arrive with the next call. A separate one-argument overload
 * draws a back button instead.
 */
package app.compose.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import buttons.AddButton
import buttons.DisabledAddButton
import buttons.IncrementButton
import buttons.RemoveButton
import coil3.compose.AsyncImage as RemoteImage
import app.model.product.UIModifier
import theme.disabledText
import theme.primaryText
import theme.secondaryText
import theme.stopListLabelBackground

@Composable
fun StopListItem(
    modifier: UIModifier,
    modifierCount: Int,
    productCount: Int,
    stockLeftCount: Int,
    inStopListLabel: String,
    onRemoveModifier: (UIModifier) -> Unit,
    onAddModifier: (UIModifier) -> Unit,
) {

    // The row can add one more only while the modifier is not stop-listed and neither the modifier's own limit nor the product limit is reached
    val isAvailable = !modifier.inStopList && modifier.valueMax != modifierCount &&
            modifierCount != productCount && stockLeftCount != productCount

    // The whole-row tap follows isAvailable, and all limits are tested with equality; e.g.
    // valueMax 3, modifierCount 1, productCount 2 and stockLeftCount 2 make it false because the
    // group total already equals productCount.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = isAvailable) { onAddModifier(modifier) }
            .padding(horizontal = 16.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
        val isInStopList = modifier.inStopList

        // The picture box appears only for a non-null, non-empty image; without it the text column
        // starts at the row's left padding.
        modifier.image?.let { imageUrl ->
            if (imageUrl.isNotEmpty()) {
                Box(
                    modifier = Modifier.size(50.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    RemoteImage(
                        model = imageUrl,
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(RoundedCornerShape(8.dp))
                            .fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )
                    // Stop-listed modifiers get a half-transparent black layer over the picture,
                    // and zIndex keeps that layer drawn above the image.
                    if (isInStopList) {
                        Box(
                            modifier = Modifier
                                .zIndex(1f)
                                .fillMaxSize()
                                .background(Color.Black.copy(alpha = 0.5f)),
                        )
                    }
                }
            }
        }

        // weight(1f) makes the name and price take whatever width is left between the picture and
        // the controls.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp),
        ) {
            Text(
                text = modifier.name,
                color = if (isInStopList) MaterialTheme.colorScheme.disabledText else MaterialTheme.colorScheme.primaryText,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyMedium,
                lineHeight = 16.sp,
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = modifier.price,
                color = if (isInStopList) MaterialTheme.colorScheme.disabledText else MaterialTheme.colorScheme.secondaryText,
                style = MaterialTheme.typography.bodyMedium,
                fontWeight = FontWeight.Medium,
            )
        }

        // A stop-listed modifier shows only the label and no buttons; the row tap is off too,
        // because isAvailable is false, so nothing can be added or removed here.
        if (isInStopList) {
            Text(
                text = inStopListLabel,
                color = MaterialTheme.colorScheme.secondaryText,
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .background(MaterialTheme.colorScheme.stopListLabelBackground)
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                fontWeight = FontWeight.Medium,
            )
        } else {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // With a zero count, the add button is disabled only when the group total is
                // positive and equals productCount; e.g. stockLeftCount 2 with productCount 2
                // shows DisabledAddButton, while stockLeftCount 0 with productCount 0 skips that
                // branch because of the > 0 test.
                if (modifierCount == 0) {
                    if (stockLeftCount > 0 && stockLeftCount == productCount) {
                        DisabledAddButton(null, size = 28.dp)
                    } else {
                        AddButton(
                            null,
                            size = 28.dp,
                            onClickCallback = { onAddModifier(modifier) },
                        )
                    }

                } else {
                    // Once the count is positive, the remove button takes the place of add; its
                    // callback checks the count again before calling onRemoveModifier.
                    RemoveButton(
                        size = 28.dp,
                        onClickCallback = { if (modifierCount > 0) onRemoveModifier(modifier) },
                    )
                }

                // The count text and the plus control appear only for a positive count, so a zero
                // row shows a single button.
                if (modifierCount > 0) {
                    Text(
                        text = modifierCount.toString(),
                        color = MaterialTheme.colorScheme.primaryText,
                        modifier = Modifier.padding(horizontal = 12.dp),
                        style = MaterialTheme.typography.bodyLarge,
                        fontWeight = FontWeight.SemiBold,
                    )
                    // Uses the same limits as isAvailable except the stop-list flag, which the
                    // outer branch has already excluded; e.g. valueMax 2 with count 2, or count 1
                    // with productCount 1, shows the disabled button.
                    if (modifier.valueMax == modifierCount ||
                        modifierCount == productCount ||
                        stockLeftCount == productCount
                    ) {
                        DisabledAddButton(null, size = 28.dp)
                    } else {
                        IncrementButton(
                            null,
                            size = 28.dp,
                            onClickCallback = { onAddModifier(modifier) },
                        )
                    }
                }
            }
        }
    }
}

/** The back button over a product's picture. */
@Composable
fun StopListItem(onClick: () -> Unit) {
    // Passes onClick to toolbar.BackButton with a plain Modifier and 0.dp; it shares only the name
    // with the modifier row above.
    toolbar.BackButton(Modifier, onClick, 0.dp)
}

/** StopListItem taking a Composer and change flags, as its restart lambda, ComposableContent, calls it. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun StopListItem(
    modifier: UIModifier,
    modifierCount: Int,
    productCount: Int,
    stockLeftCount: Int,
    inStopListLabel: String,
    onRemoveModifier: (UIModifier) -> Unit,
    onAddModifier: (UIModifier) -> Unit,
    composer: androidx.compose.runtime.Composer?,
    changed: Int,
) = StopListItem(modifier, modifierCount, productCount, stockLeftCount, inStopListLabel, onRemoveModifier, onAddModifier)
