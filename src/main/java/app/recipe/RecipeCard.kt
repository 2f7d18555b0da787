/*
 * Renders a fixed-height recipe card as a row: a square image on the left with sticker icons drawn
 * over it, and a text area on the right whose bottom switches between an action button and a price
 * row. The caller's flags pick each branch. isExpanded chooses button or price row and changes the
 * minimum line counts, type chooses which body text appears, and showAction adds the counter. The
 * caller owns all data and callbacks. The card keeps only one remembered tooltip state per
 * sticker, which it opens through the caller's coroutine scope.
 */
package app.recipe

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import card.CardType
import app.ui.controls.ActionButton
import counter.QuantityCounter
import image.RemoteImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.model.product.UISticker
import text.toAnnotatedString
import theme.accentText
import theme.primaryText
import theme.secondaryText

/**
 * Extends ColumnScope, so it can only be called inside a Column, though the body itself uses no
 * ColumnScope member. Every visible value arrives as a parameter.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ColumnScope.RecipeCard(
    title: String,
    subtitle: String,
    pricesList: List<UISticker>?,
    coroutineScope: CoroutineScope,
    isExpanded: Boolean,
    onClick: () -> Unit,
    buttonText: String,
    type: CardType,
    isSelected: Boolean,
    quantity2: String,
    note: String?,
    label: String?,
    value: String,
    showAction: Boolean,
    quantity: Int,
    onAction: () -> Unit
) {
    // The 140 dp height bounds both halves, so the fillMaxSize calls inside resolve to this height
    // rather than to the parent's.
    Row(
        modifier = Modifier.height(140.dp)
    ) {
        // Image with the sticker row on top of it
        Box(
            modifier = Modifier
                .width(140.dp)
                .align(Alignment.CenterVertically)
        ) {
            // Fills the 140 by 140 box and is cropped to it. It takes title and subtitle in the
            // same argument positions the sticker images below use for imageUrl and title.
            RemoteImage(title, subtitle, Modifier.fillMaxSize(), ContentScale.Crop)

            // Declared after the image in the same Box, so the stickers are drawn on top of it,
            // inset 12 dp from the top-left corner.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp, top = 12.dp)
            ) {
                // A null list and an empty list both render no stickers.
                pricesList?.forEachIndexed { index, sticker ->
                    val tooltipState = rememberTooltipState()

                    // With focusable and enableUserInput off, the built-in gestures do not open
                    // the tooltip; only the click handler on the sticker image does.
                    TooltipBox(
                        positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
                        tooltip = {
                            PlainTooltip {
                                // The tooltip shows the same sticker title that is passed as the
                                // image's second argument.
                                Text(text = sticker.title)
                            }
                        },
                        state = tooltipState,
                        focusable = false,
                        enableUserInput = false
                    ) {
                        // Only stickers after the first get a 4 dp start padding, so spacing falls
                        // between icons: three stickers get 0, 4 and 4 dp. tooltipState.show() is
                        // a suspend call, so the click launches it in the caller's scope.
                        RemoteImage(
                            sticker.imageUrl,
                            sticker.title,
                            Modifier
                                .padding(start = if (index == 0) 0.dp else 4.dp)
                                .clickable { coroutineScope.launch { tooltipState.show() } },
                            ContentScale.Fit
                        )
                    }
                }
            }
        }

        // As the Row's second child, this Box takes the width left after the 140 dp image.
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // The column shares this Box with the bottom controls, which are aligned to
            // BottomCenter, so long text can sit under the button or price row instead of pushing
            // them down. The title reserves two lines when expanded and one otherwise.
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                // Title
                Text(
                    text = subtitle,
                    modifier = Modifier.padding(start = 8.dp, top = 12.dp, end = 8.dp),
                    color = MaterialTheme.colorScheme.primaryText,
                    fontWeight = FontWeight.W500,
                    overflow = TextOverflow.Ellipsis,
                    minLines = if (isExpanded) 2 else 1,
                    style = MaterialTheme.typography.bodyLarge
                )

                // Body/note section
                if (type == CardType.INGREDIENTS) {
                    // INGREDIENTS cards show quantity2 as plain text and ignore note. It is capped
                    // at 3 lines and reserves 3 lines collapsed or 2 expanded. It is underlined
                    // while isSelected is true.
                    Text(
                        text = quantity2,
                        modifier = Modifier.padding(start = 8.dp, top = 4.dp, end = 16.dp),
                        color = MaterialTheme.colorScheme.secondaryText,
                        fontWeight = FontWeight.W500,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        minLines = if (isExpanded) 2 else 3,
                        style = MaterialTheme.typography.labelMedium.copy(
                            textDecoration = if (isSelected) TextDecoration.Underline else TextDecoration.None
                        )
                    )
                } else {
                    // Other card types show a body only when note is non-null. A null note leaves
                    // no body, so no lines are reserved for it.
                    if (note != null) {
                        // Unlike quantity2, note goes through toAnnotatedString before display.
                        // Padding, line limits and underline rules match the ingredients branch.
                        Text(
                            text = note.toAnnotatedString(),
                            modifier = Modifier.padding(start = 8.dp, top = 4.dp, end = 16.dp),
                            color = MaterialTheme.colorScheme.secondaryText,
                            fontWeight = FontWeight.W500,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 3,
                            minLines = if (isExpanded) 2 else 3,
                            style = MaterialTheme.typography.labelMedium.copy(
                                textDecoration = if (isSelected) TextDecoration.Underline else TextDecoration.None
                            )
                        )
                    }
                }
            }

            // Action button when expanded, otherwise price and optional counter
            if (isExpanded) {
                // Expanded cards replace the price row with a full-width 32 dp button. Its onClick
                // forwards to the caller's onClick, and its content padding is zero so the label
                // fits the short height.
                ActionButton(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .padding(start = 8.dp, end = 16.dp, bottom = 16.dp)
                        .height(32.dp),
                    onClick = { onClick() },
                    text = buttonText,
                    contentPadding = PaddingValues(0.dp)
                )
            } else {
                // SpaceBetween keeps the price at the start and the counter at the end. Without
                // showAction, only the price is shown.
                Row(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .padding(start = 8.dp, bottom = 12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null label and an empty label both fall through to the value-only branch.
                    if (!label.isNullOrEmpty()) {
                        Row(
                            modifier = Modifier.padding(top = 3.dp),
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // A present label becomes the main price, shown bold in the primary
                            // text color.
                            Text(
                                text = label,
                                fontWeight = FontWeight.W600,
                                style = MaterialTheme.typography.bodyLarge.copy(
                                    color = MaterialTheme.colorScheme.primaryText
                                )
                            )
                            // Alongside a label, value is struck through in the accent color. For
                            // example, label "4.99" and value "6.99" render as 4.99 followed by a
                            // crossed-out 6.99.
                            Text(
                                text = value,
                                fontWeight = FontWeight.W500,
                                textDecoration = TextDecoration.LineThrough,
                                style = MaterialTheme.typography.labelMedium.copy(
                                    color = MaterialTheme.colorScheme.accentText
                                )
                            )
                        }
                    } else {
                        // Without a label, value takes the bold primary style with no
                        // strike-through. It keeps the same 3 dp top padding as the labelled row,
                        // so both layouts line up.
                        Text(
                            text = value,
                            modifier = Modifier.padding(top = 3.dp),
                            fontWeight = FontWeight.W600,
                            style = MaterialTheme.typography.bodyLarge.copy(
                                color = MaterialTheme.colorScheme.primaryText
                            )
                        )
                    }

                    // Optional quantity counter
                    if (showAction) {
                        // A 32 dp wide rounded chip with a 10% alpha primary background. Its 16 dp
                        // end padding matches the ActionButton's end inset.
                        Box(
                            modifier = Modifier
                                .padding(end = 16.dp)
                                .width(32.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.1f)),
                            contentAlignment = Alignment.Center
                        ) {
                            // quantity and onAction pass through unchanged; the card never alters
                            // the quantity itself.
                            QuantityCounter(quantity, onAction)
                        }
                    }
                }
            }
        }
    }
}
