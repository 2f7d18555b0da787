/*
 * Lays out the body of a product card as a column: a cropped image with sticker badges and an
 * optional grey sold overlay, a header row with the category and price, the product name, and one
 * bottom control. The isSold flag wins everywhere: it dims the header text, covers the image and
 * replaces the bottom control with a disabled button. When the card is not sold, showAddButton and
 * then quantity choose between an add button, a second button wired to onOutOfStockClick, and a
 * counter. The caller's CoroutineScope is only passed through to each sticker item, together with
 * that sticker's tooltip state.
 */
package app.recipe

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.ui.controls.CounterControl
import app.ui.controls.ActionButton
import app.ui.theme.textDisabled
import app.ui.theme.textPrimary
import app.ui.theme.textSecondary
import app.model.product.UISticker
import ui.image.AsyncImage
import kotlinx.coroutines.CoroutineScope

/**
 * The opt-in is required because TooltipBox and rememberTooltipState are experimental Material3
 * APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ColumnScope.ProductCardContent3(
  isSold: Boolean,
 maxLines: Int,
 name: String,
 showAddButton: Boolean,
 onAddClick: () -> Unit,
 buttonText: String,
 quantity : Int,
  onOutOfStockClick: () ->  Unit,
 price: Double,
  onPlusClick: () -> Unit,
 onMinusClick: () -> Unit,
 quantityText: String?,
   imageUrl: String?,
  options: List<UISticker>?,
 scope: CoroutineScope,
 category: String?,
 priceText: String,
  soldButtonText: String
) {
        Column {

            // Image with stickers and the sold overlay
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 4.dp)
            ) {
                // The image has a fixed height of 160dp and an empty content description, and it
                // is cropped to fill that height. The sold overlay below uses the same height so
                // that it covers exactly the image, so changing one height means changing the
                // other.
                AsyncImage(imageUrl,       "",
                    modifier = Modifier.height(160.dp),
                    contentScale = ContentScale.Crop)

                // This row is declared after the image inside the Box, so the stickers are drawn
                // on top of it, inset 12dp from the top-left corner.
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp, top = 12.dp)) {
                    // A null list draws no stickers. rememberTooltipState runs once per loop
                    // position, so each sticker keeps its own tooltip state across recompositions.
                    options?.forEachIndexed { index, option ->
                        val tooltipState = rememberTooltipState()
                        // The same state goes to the tooltip and to StickerItem, so the item can
                        // open or close its own tooltip using the passed scope.
                        TooltipBox(
                            positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
                            tooltip = { StickerTooltip(tooltipState, option) },
                            state = tooltipState
                        ) {
                            StickerItem(option, index, scope, tooltipState)
                        }
                    }
                }

                // SOLD overlay on image
                if (isSold) {
                    // zIndex(1f) lifts this 50% translucent grey box above both the image and the
                    // sticker row.
                    Box(
                        modifier = Modifier
                            .zIndex(1f)
                            .fillMaxWidth()
                            .height(160.dp)
                            .background(Color.LightGray.copy(alpha = 0.5f), RectangleShape)
                    )
                }
            }

            // This color applies only to the header texts; the product name below always uses
            // textPrimary.
            val textColor = if (isSold) {
                MaterialTheme.colorScheme.textDisabled
            } else {
                MaterialTheme.colorScheme.textPrimary
            }

            Row(
                modifier = Modifier
                    .padding(start = 12.dp, end = 12.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                    // With a non-empty category, the category appears as a large title followed by
                    // priceText, bottom-aligned and struck through in the secondary color. For
                    // example, category "Promo" with priceText "4.99" shows "Promo" next to a
                    // crossed-out "4.99". Without a category, priceText appears alone in semi-bold
                    // with the sold-aware color.
                    if (!category.isNullOrEmpty()) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.Bottom
                        ) {
                            Text(
                                text = category,
                                color = textColor,
                                fontWeight = FontWeight.SemiBold,
                                style = MaterialTheme.typography.titleLarge
                            )

                            Text(
                                text = priceText,
                                fontWeight = FontWeight.Medium,
                                textDecoration = TextDecoration.LineThrough,
                                style = MaterialTheme.typography.bodyLarge.copy(
                                    color = MaterialTheme.colorScheme.textSecondary
                                )
                            )

                        }
                } else {
                        Text(
                            text = priceText,
                            color = textColor,
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.bodyLarge
                        )
                }
            }
            // Setting both minLines and maxLines to the coerced value keeps the name block the
            // same height whatever the name's length. For example, maxLines = 2 reserves two lines
            // even for a one-word name, and 0 or a negative value falls back to one line.
            Text(
                text = name,
                modifier = Modifier.padding(horizontal = 12.dp),
                color = MaterialTheme.colorScheme.textPrimary,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = maxLines.coerceAtLeast(1),
                minLines = maxLines.coerceAtLeast(1),
                style = MaterialTheme.typography.bodyLarge
            )


            // A sold item gets a button with a no-op click handler that is also disabled, with
            // soldButtonText as its content.
            if (isSold) {
                ActionButton(
                               modifier = Modifier
                        .padding(12.dp)
                        .height(32.dp)
                        .fillMaxWidth(),
                    onClick = {},
                    enabled = false,
                    isLoading = false
                ) {
                    Text(text = soldButtonText)
                }
            } else if (showAddButton) {
                // In this branch, the click goes to onAddClick, not to the quantity callbacks.
                ActionButton(
                               modifier = Modifier
                        .padding(12.dp)
                        .height(32.dp)
                        .fillMaxWidth(),
                    onClick = onAddClick,
                    text = buttonText,
                )
            } else {
                // Only an exact zero shows this zero-padding button, which calls
                // onOutOfStockClick. Any other quantity, negative ones included, shows the
                // counter, which receives price converted to Float along with quantityText.
                if (quantity == 0) {
                    // Nothing in the cart yet: show the add button

                    ActionButton(
                                modifier = Modifier
                            .padding(12.dp)
                            .height(32.dp)
                            .fillMaxWidth(),
                        onClick = onOutOfStockClick,
                        text = buttonText,
                        contentPadding = PaddingValues(0.dp),
                    )


                } else {
                    // Already in the cart: show the counter control
                    CounterControl(
                        onPlusClick = onPlusClick,
                        onMinusClick = onMinusClick,
                        price = price.toFloat(),
                        text = quantityText,
                        modifier = Modifier
                            .fillMaxWidth(
                            )
                            .padding(vertical = 12.dp)
                    )
                }
            }
        }
}
