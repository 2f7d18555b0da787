/*
 * Renders one cart line in Compose: an 80.dp image on the left, which can be covered by a dimmed
 * overlay with the item's removable text, and on the right a column with the name, a delete icon
 * and optional detail lines above a bottom row with price and controls. A non-empty removable
 * value marks the item as removed. That dims the name and plain price and replaces the quantity
 * controls with a single action button. The expanded flag is checked before that choice in the
 * bottom row and shows a toggle button instead. User actions leave only through the callbacks, and
 * the card holds no state of its own.
 */
package app.cart.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.media3.common.audio.b_2
import app.cart2.CartItem
import app.ui.controls.ActionButton
import com.google.android.gms.internal.mlkit_vision_barcode.u_2
import counter.DisabledTrailingButton
import markup.toAnnotatedString
import stepper.DisabledLeadingButton
import theme.iconTint
import theme.textMuted
import theme.textPrimary
import theme.textSecondary
import image.RemoteImage

/**
 * Callbacks that take an Int are always called with this card's index. onToggle and onDelete take
 * no argument, so the caller must already bind them to the item. Every value is read from item and
 * the flags again on each recomposition.
 */
@Composable
internal fun ItemCard(
    item: CartItem,
    index: Int,
    expanded: Boolean,
    hasMenu: Boolean,
    actionLabel: String,
    secondaryActionLabel: String,
    onMenuClick: (Int) -> Unit,
    onSelect: (Int) -> Unit,
    onToggle: () -> Unit,
    onDelete: () -> Unit,
    onInfoClick: (Int) -> Unit
) {
    // True only when removable is non-null and non-empty, so null and "" both count as a normal
    // item; the overlay below repeats the same test.
    val isRemovedItem = !item.removable.isNullOrEmpty()
    Row {
        // Padding of 16.dp top and bottom around the 80.dp image makes this column 112.dp tall.
        Box(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, bottom = 16.dp)
                .size(80.dp)
        ) {
            // The overlay is declared before the image, and Box would draw the later child on top.
            // zIndex(1f) is what lifts the half-transparent black layer and its white text above
            // the picture.
            if (!item.removable.isNullOrEmpty()) {
                // Dimmed layer drawn above the image
                Box(
                    modifier = Modifier
                        .zIndex(1f)
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.5f)),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = item.removable.orEmpty(),
                        color = Color.White,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
            }
            // Clipped to 8.dp rounded corners and cropped to fill the 80.dp square.
            RemoteImage(
                item.image,
                item.name,
                Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .size(80.dp),
                ContentScale.Crop
            )
        }
        // heightIn(min = 112.dp) matches the image column (16 + 80 + 16), so short content lines
        // up with the image; longer detail text can make the card taller.
        Box(
            modifier = Modifier
                .padding(start = 12.dp, end = 16.dp)
                .heightIn(min = 112.dp)
                .fillMaxWidth()
        ) {
            // The 50.dp bottom padding keeps the detail lines clear of the bottom row. That row
            // takes 32.dp of height plus 16.dp of bottom padding, 48.dp in all, which leaves a
            // 2.dp gap.
            Column(
                modifier = Modifier
                    .padding(top = 16.dp, bottom = 50.dp)
                    .height(IntrinsicSize.Max)
            ) {
                // The name and the icon share this Box. The icon is 24.dp wide and aligned to the
                // top end, which is why the name has 24.dp of end padding: long names wrap before
                // they reach it.
                Box(modifier = Modifier.fillMaxWidth()) {
                    // Removed items draw the name at half the opacity of the theme's primary text
                    // color.
                    val nameColor = if (isRemovedItem) {
                        MaterialTheme.colorScheme.textPrimary.copy(alpha = 0.5f)
                    } else {
                        MaterialTheme.colorScheme.textPrimary
                    }
                    Text(
                        text = item.name,
                        modifier = Modifier.padding(top = 2.dp, end = 24.dp),
                        color = nameColor,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyLarge.copy(lineHeight = 16.sp)
                    )
                    // Tapping the icon calls onDelete directly, with no confirmation step in this
                    // composable.
                    Icon(
                        painter = painterResource(2131231057),
                        contentDescription = "delete",
                        modifier = Modifier
                            .size(24.dp)
                            .align(Alignment.TopEnd)
                            .clickable { onDelete() },
                        tint = MaterialTheme.colorScheme.iconTint
                    )
                }
                // Option, composition and subtitle all pass through toAnnotatedString. Option and
                // composition are shown whenever they are non-null, even if empty, while the
                // subtitle below is filtered for blank text.
                item.option?.let { option ->
                    Text(
                        text = toAnnotatedString(option),
                        modifier = Modifier.padding(top = 4.dp),
                        color = MaterialTheme.colorScheme.textSecondary,
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
                // Sale info is skipped for both null and "". The reason text below is tested only
                // against null, so an empty reason still adds a Text with its 4.dp top padding.
                if (!item.customTextForSaleInfo.isNullOrEmpty()) {
                    Text(
                        text = item.customTextForSaleInfo.orEmpty(),
                        modifier = Modifier.padding(top = 4.dp),
                        color = MaterialTheme.colorScheme.primary,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
                if (item.noOrderTypeReasonText != null) {
                    Text(
                        text = item.noOrderTypeReasonText.orEmpty(),
                        modifier = Modifier.padding(top = 4.dp),
                        color = MaterialTheme.colorScheme.primary,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
                // takeIf turns a blank subtitle such as "  " into null, so it is hidden; any other
                // subtitle is shown with a "+ " prefix.
                val subtitleToDisplay = item.subtitle?.takeIf { it.isNotBlank() }
                if (subtitleToDisplay != null) {
                    Text(
                        text = "+ ${toAnnotatedString(subtitleToDisplay)}",
                        modifier = Modifier.padding(top = 4.dp),
                        color = MaterialTheme.colorScheme.textSecondary,
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
                item.composition?.let { composition ->
                    Text(
                        text = toAnnotatedString(composition),
                        modifier = Modifier.padding(top = 4.dp),
                        color = MaterialTheme.colorScheme.textSecondary,
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
                // The same filter applies to removed ingredients: null or blank hides the row.
                // Otherwise a "-" marker is followed by the struck-through text, 4.dp apart.
                val textToDisplay = item.removableIngredients.takeIf { !it.isNullOrBlank() }
                if (textToDisplay != null) {
                    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                        Text(
                            text = "-",
                            modifier = Modifier.padding(top = 4.dp),
                            color = MaterialTheme.colorScheme.textSecondary,
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.labelMedium
                        )
                        Text(
                            text = textToDisplay,
                            modifier = Modifier.padding(vertical = 4.dp),
                            color = MaterialTheme.colorScheme.textSecondary,
                            fontWeight = FontWeight.Medium,
                            textDecoration = TextDecoration.LineThrough,
                            style = MaterialTheme.typography.labelMedium
                        )
                    }
                }
            }
            // This row is anchored to the bottom of the right-hand Box rather than placed in the
            // Column, so it stays at the bottom edge however many detail lines there are.
            // SpaceBetween pushes the price to the left and the controls to the right.
            Row(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(bottom = 16.dp)
                    .height(32.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // expanded is checked first. An expanded item shows the dimmed price and a 100.dp
                // button calling onToggle even when it is removed; the old price and the quantity
                // are not shown then.
                if (expanded) {
                    Text(
                        text = item.price,
                        color = MaterialTheme.colorScheme.textPrimary.copy(alpha = 0.5f),
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.bodyLarge
                    )
                    // The bare true fills the parameter right after label. The removed-item button
                    // further down leaves that slot at its default.
                    ActionButton(
                        modifier = Modifier
                            .height(32.dp)
                            .width(100.dp),
                        onClick = { onToggle() },
                        label = actionLabel,
                        true,
                        contentPadding = PaddingValues(12.dp, 4.dp, 12.dp, 4.dp)
                    )
                } else {
                    // oldPrice is the struck-through value. With price "5" and oldPrice "7", "5"
                    // stays fully opaque and "7" follows 4.dp later in the muted color,
                    // bottom-aligned. A null or empty oldPrice falls back to the single price.
                    val discountPrice = item.oldPrice
                    if (!discountPrice.isNullOrEmpty()) {
                        Row(verticalAlignment = Alignment.Bottom) {
                            Text(
                                text = item.price,
                                color = MaterialTheme.colorScheme.textPrimary,
                                fontWeight = FontWeight.SemiBold,
                                style = MaterialTheme.typography.bodyLarge
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            Text(
                                text = discountPrice,
                                color = MaterialTheme.colorScheme.textMuted,
                                fontWeight = FontWeight.Medium,
                                textDecoration = TextDecoration.LineThrough,
                                style = MaterialTheme.typography.labelMedium
                            )
                        }
                    } else {
                        // Only this plain-price branch dims the price for removed items; the
                        // discounted pair above keeps full opacity.
                        Text(
                            text = item.price,
                            color = if (isRemovedItem) {
                                MaterialTheme.colorScheme.textPrimary.copy(alpha = 0.5f)
                            } else {
                                MaterialTheme.colorScheme.textPrimary
                            },
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.bodyLarge
                        )
                    }
                    // A removed item gets a 128.dp button that reports index through onSelect, in
                    // place of the quantity row.
                    if (isRemovedItem) {
                        ActionButton(
                            modifier = Modifier
                                .height(32.dp)
                                .width(128.dp),
                            onClick = { onSelect(index) },
                            label = secondaryActionLabel,
                            contentPadding = PaddingValues(12.dp, 4.dp, 12.dp, 4.dp)
                        )
                    } else {
                        // When hasMenu is true, the leading control is b_2.j, given the same end
                        // padding and 28.dp size as the DisabledLeadingButton used otherwise; its
                        // lambda reports index through onMenuClick.
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            if (hasMenu) {
                                b_2.j(Modifier.padding(end = 16.dp), 28.dp) { onMenuClick(index) }
                            } else {
                                DisabledLeadingButton(Modifier.padding(end = 16.dp), 28.dp)
                            }
                            // The quantity is shown through toString, with 16.dp of end padding
                            // before the trailing 28.dp control.
                            Text(
                                text = item.quantity.toString(),
                                modifier = Modifier.padding(end = 16.dp),
                                color = MaterialTheme.colorScheme.textPrimary,
                                fontWeight = FontWeight.SemiBold,
                                style = MaterialTheme.typography.bodyLarge
                            )
                            // The trailing control is active only when fixedCount is false and
                            // showStepper is true. A fixed count or a hidden stepper falls back to
                            // DisabledTrailingButton. The active control's lambda reports index
                            // through onInfoClick.
                            if (!item.fixedCount && item.showStepper) {
                                u_2.i(null, 28.dp) { onInfoClick(index) }
                            } else {
                                DisabledTrailingButton(null, 28.dp)
                            }
                        }
                    }
                }
            }
        }
    }
}
