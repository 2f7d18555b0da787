/*
 * Builds the purchase screen for a product made of two halves. The header shows the right half of
 * one image next to the mirrored right half of the other, and both scroll with a parallax. Below
 * it, a rounded sheet lists each half's name, subtitle and description, and a price card is pinned
 * to the bottom. One scroll state drives both the column's scrolling and the images' offsets. The
 * two SlotPurchaseCard entry points accept composer arguments and pass only the eleven screen
 * arguments on to PurchaseCard.
 */
package app.compose.screens2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import app.random2.SlotInfo
import app.compose4.PurchaseDivider
import theme.coloredShadow
import theme.shadowColor
import theme.textColor
import app.compose.price.PriceCardContent
import ui.image.AsyncImage
import app.contacts.restaurants.BackTopBar

/**
 * Holds no state besides the remembered scroll position: every value comes from the caller. The
 * plus, minus and add-to-cart callbacks go to the price card unchanged, while the back press is
 * wrapped in a lambda.
 */
@Composable
fun PurchaseCard(
    slotsLeft: SlotInfo,
    slotsRight: SlotInfo,
    priceLabel: String,
    priceNote: String?,
    iconRes: Int,
    labelRes: Int,
    buttonLabel: String,
    onPlusClick: () -> Unit,
    onMinusClick: () -> Unit,
    onAddToCart: () -> Unit,
    onBackPress: () -> Unit,
) {
    // Shared by the column's verticalScroll and both header boxes. At a scroll of 200px the images
    // shift down 100px while the content moves up 200px, so the header appears to move at half
    // speed.
    val scrollState = rememberScrollState()
    val modifier =
        Modifier.background(MaterialTheme.colorScheme.surface)
    // The scrolling column is composed first and the price card last, so the card is drawn over
    // the column at the bottom. The column's 110.dp bottom padding leaves room where the card
    // overlays it.
    Box(modifier = modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .padding(bottom = 110.dp)
                .fillMaxSize()
                .verticalScroll(scrollState),
        ) {
            // Both halves are drawn over each other; the left one is mirrored horizontally.
            Box(modifier = Modifier) {
                // Both header boxes are 314.dp tall and use the same translation, so the two
                // halves stay aligned while scrolling. zIndex only orders these two siblings, and
                // the sheet below, as a later child of the Column, still draws over the images.
                Box(
                    modifier = Modifier
                        .graphicsLayer { translationY = scrollState.value * 0.5f }
                        .zIndex(1f)
                        .height(314.dp),
                ) {
                    // The GenericShape keeps x from width/2 to width. On a 400px-wide image only
                    // 200..400 is drawn, so the left half of the right image never shows.
                    AsyncImage(
                        url = slotsRight.imageUrl,
                        contentDescription = "",
                        modifier = Modifier
                            .clip(
                                GenericShape { size, _ ->
                                    addRect(Rect(size.width / 2f, 0f, size.width, size.height))
                                }
                            )
                            .fillMaxWidth(),
                        scale = ContentScale.Fit,
                    )
                    // The back bar sits inside the translated box, so it moves with the header at
                    // half the scroll speed and leaves the screen with it.
                    BackTopBar(
                        modifier = Modifier.padding(start = 16.dp, top = 16.dp),
                        onBackPress = { onBackPress() },
                    )
                }
                // Drawn after the box above but kept below it, so the back button stays visible.
                Box(
                    modifier = Modifier
                        .graphicsLayer { translationY = scrollState.value * 0.5f }
                        .height(314.dp),
                ) {
                    // The scale comes before the clip, so the clip works in flipped coordinates.
                    // It keeps this image's own right half, which the flip places on the left. At
                    // 400px wide, the image's x 200..400 appears mirrored at screen x 0..200.
                    AsyncImage(
                        url = slotsLeft.imageUrl,
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .scale(-1f, 1f)
                            .clip(
                                GenericShape { size, _ ->
                                    addRect(Rect(size.width / 2f, 0f, size.width, size.height))
                                }
                            ),
                        scale = ContentScale.Fit,
                    )
                }
            }
            // The -12.dp offset pulls the sheet up over the bottom of the header. The shadow is
            // applied before the background, so it is drawn beneath the sheet's surface with its
            // 32.dp rounded top corners.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .offset(y = (-12).dp)
                    .coloredShadow(MaterialTheme.colorScheme.shadowColor, 0.1f, 26.dp, 10.dp, (-10).dp)
                    .background(
                        MaterialTheme.colorScheme.surface,
                        RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp)
                    ),
            ) {
                // These styles are shared by both halves. Each subtitle reuses the title size with
                // Medium weight, and the descriptions use the smaller 14.sp style.
                val titleStyle = TextStyle(
                    color = MaterialTheme.colorScheme.textColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                val descriptionStyle = TextStyle(
                    color = MaterialTheme.colorScheme.textColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                )
                // Each name gets a " 1/2" suffix, so a name "A" is shown as "A 1/2".
                Text(
                    text =
                        slotsLeft.name + " 1/2",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 36.dp, end = 16.dp, bottom = 4.dp),
                    style = titleStyle,
                )
                Text(
                    text = slotsLeft.subtitle,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    style = titleStyle.copy(fontWeight = FontWeight.Medium),
                )
                // The left description and its 20.dp of vertical padding are left out when the
                // text is empty.
                if (slotsLeft.description.isNotEmpty()) {
                    Text(
                        text = slotsLeft.description,
                        modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 8.dp),
                        style = descriptionStyle,
                    )
                }
                // The divider separates the two halves. It has 24.dp above it and 12.dp below, and
                // that 12.dp is the only gap above the right half's name, which has no top
                // padding.
                PurchaseDivider(
                    modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 12.dp),
                )
                Text(
                    text =
                        slotsRight.name + " 1/2",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, bottom = 4.dp),
                    style = titleStyle,
                )
                Text(
                    text = slotsRight.subtitle,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    style = titleStyle.copy(fontWeight = FontWeight.Medium),
                )
                // Unlike the left description, this one is composed unconditionally, so it keeps
                // its 12.dp top and 16.dp bottom padding even when empty.
                Text(
                    text = slotsRight.description,
                    modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp),
                    style = descriptionStyle,
                )
            }
        }
        // Parameter names are mapped onto the card's: priceLabel becomes priceValue, priceNote
        // becomes priceCents, and labelRes becomes savingsTextRes. showDiscount is fixed to false
        // for this screen.
        PriceCardContent(
            modifier = Modifier.align(Alignment.BottomCenter),
            priceValue = priceLabel,
            priceCents = priceNote,
            iconResId = iconRes,
            savingsTextRes = labelRes,
            buttonText = buttonLabel,
            showDiscount = false,
            onPlusClick = onPlusClick,
            onMinusClick = onMinusClick,
            onAddClick = onAddToCart,
        )
    }
}

/** [PurchaseCard] in the composer form that ContentTransitionLambda's halves branch calls. */
@Composable
fun SlotPurchaseCard(
    slotsLeft: SlotInfo, slotsRight: SlotInfo, priceLabel: String, priceNote: String?, iconRes: Int, labelRes: Int,
    buttonLabel: String, onPlusClick: () -> Unit, onMinusClick: () -> Unit, onAddToCart: () -> Unit, onBackPress: () -> Unit,
    composer: Composer, changed: Int, defaults: Int,
) = PurchaseCard(slotsLeft, slotsRight, priceLabel, priceNote, iconRes, labelRes, buttonLabel, onPlusClick, onMinusClick, onAddToCart, onBackPress)

/** [PurchaseCard] under the name, in the compiled form (composer, two change-flag words), that its restart lambda (ScreenWrapperFunction) calls. */
object SlotPurchaseCard {
    // The fully qualified name is needed here: inside this object, a bare PurchaseCard would
    // resolve to this member and call itself.
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    @Composable
    fun PurchaseCard(
        slotsLeft: SlotInfo, slotsRight: SlotInfo, priceLabel: String, priceNote: String?, iconRes: Int, labelRes: Int,
        buttonLabel: String, onPlusClick: () -> Unit, onMinusClick: () -> Unit, onAddToCart: () -> Unit, onBackPress: () -> Unit,
        composer: Composer, changed: Int, changed1: Int,
    ) = app.compose.screens2.PurchaseCard(slotsLeft, slotsRight, priceLabel, priceNote, iconRes, labelRes, buttonLabel, onPlusClick, onMinusClick, onAddToCart, onBackPress)
}
