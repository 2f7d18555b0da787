/*
 * Renders a scrollable product detail screen from one ProductData snapshot and forwards every user
 * action to the ProductDetailsComponent. A header image moves with a parallax shift, and a rounded
 * content sheet overlapping it lists text, nutrition, ingredients, variant pickers,
 * recommendations, option slots and removable ingredients, most of them only when their data is
 * present. The sheet writes its measured width into the shared widthState, and grouped option
 * slots read the shared selectedValue. Unless a status text is set, a bottom bar is drawn over the
 * bottom of the enclosing box, which is why the sheet reserves bottom padding when it has no
 * inline action.
 */
package app.product.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.Y1_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import app.catalog.ProductType
import app.compose.screens.StopListItem
import app.compose4.ClickLambda
import app.ingredients.RemovableIngredientsList
import app.options.OptionSelector
import app.product.bottombar.ProductBottomBar
import app.productdetails.ProductData
import app.productdetails.ProductDetailsComponent
import app.profile.ErrorText
import app.product.detail.ProductTitleContent
import app.recommendations.RecommendationsEmpty
import app.recommendations.RecommendationsLoaded
import app.recommendations.RecommendationsLoading
import app.slots.SlotItemCounter
import app.text.model.Macros2
import app.ui.label.ColoredText
import app.ui.note.InfoNote
import app.ui.text.htmlToAnnotatedString
import app.ui.theme.accentTextColor
import theme.coloredShadow
import app.ui.theme.primaryTextColor
import app.ui.theme.secondaryTextColor
import app.ui.theme.shadowColor
import com.google.android.gms.internal.mlkit_vision_barcode.u_2
import productoptions.OptionSlot
import ui.image.AsyncImage

/**
 * Holds everything one rendering needs: uiState is the vertical scroll position, height is the
 * header height in dp, widthState receives the sheet width after layout, and selectedValue is read
 * for grouped option slots. Because item is a constructor value, new product data needs a new
 * instance or a fresh call with a new item.
 */
class ProductDetailContent(
    val uiState: ScrollState,
    val item: ProductData,
    val viewModel: ProductDetailsComponent,
    val height: Double,
    val widthState: MutableFloatState,
    val selectedValue: MutableState<String?>
) {
    /**
     * Must be called inside a BoxWithConstraints, because it reads maxHeight for the sheet's
     * minimum height and uses align to pin the bottom bar. The scrolling Column and the bar are
     * siblings in that box, so the bar overlaps the bottom of the scrolled content.
     */
    @Composable
    fun BoxWithConstraintsScope.renderContent() {
        // The same uiState both scrolls this column and drives the header's graphicsLayer. That
        // layer moves the image down by half the scroll offset, so after 200 px of scrolling it
        // sits 100 px lower and seems to scroll at half speed.
        Column(
            modifier = Modifier.verticalScroll(uiState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Header image with the back and favorite buttons on top of it
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(height.dp)
                    .graphicsLayer { translationY = uiState.value * 0.5f }
            ) {
                // ContentScale.Crop scales the image to cover the header and cuts off the
                // overflow, so images of any aspect ratio keep the header at height dp.
                AsyncImage(
                    item.product.imageUrl, "",
                    Modifier.fillMaxWidth(),
                    ContentScale.Crop
                )
                // The back button sits at the top-left of the header with fixed padding, and its
                // click goes to onBackClick.
                Column(
                    modifier = Modifier.padding(start = 16.dp, top = 32.dp), verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    StopListItem(onClick = { viewModel.onBackClick() })
                }
                // The favorite toggle appears only when isFavoriteAvailable. zIndex 1 draws it
                // above the other header children, and clip comes before clickable so the touch
                // ripple stays inside the 32 dp circle.
                if (item.isFavoriteAvailable) {
                    Box(
                        Modifier
                            .zIndex(1f)
                            .align(Alignment.TopEnd)
                            .padding(top = 32.dp, end = 16.dp)
                            .size(32.dp)
                            .clip(CircleShape)
                            .clickable { viewModel.onFavoriteClick(item) }
                    ) {
                        // The drawable is picked from item.isFavorite. Clicking passes the whole
                        // item to onFavoriteClick, so the icon changes only once the screen is
                        // rendered with updated ProductData.
                        Image(
                            painterResource(if (item.isFavorite) 2131230977 else 2131230976),
                            "",
                            Modifier.fillMaxSize()
                        )
                    }
                }
            }

            // Read once and used twice: it picks the sheet's bottom padding, and it decides
            // whether the trailing action block is drawn.
            val inlineAction = item.inlineAction
            // The sheet is offset 30 dp upward so its rounded top overlaps the header. Its minimum
            // height is maxHeight minus 330 dp, for example 470 dp in an 800 dp box. The 110 dp
            // bottom padding applies only without an inline action, to keep the last rows clear of
            // the overlaid bottom bar. Every layout pass writes the sheet width into widthState.
            Column(
                Modifier
                    .padding(bottom = if (inlineAction.isNullOrEmpty()) 110.dp else 0.dp)
                    .offset(y = (-30).dp)
                    .heightIn(min = maxHeight - 330.dp)
                    .fillMaxWidth()
                    .coloredShadow(MaterialTheme.colorScheme.shadowColor(), 0.1f, 26.dp, 10.dp, (-10).dp, 32.dp)
                    .background(
                        MaterialTheme.colorScheme.b(),
                        RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp)
                    )
                    .onGloballyPositioned { widthState.floatValue = it.size.width.toFloat() }
            ) {
                // The product name is always shown. The blocks below follow in a fixed order, each
                // with its own guard.
                Text(
                    text = item.product.name,
                    modifier = Modifier.padding(start = 16.dp, top = 36.dp, end = 16.dp, bottom = 8.dp),
                    color = MaterialTheme.colorScheme.primaryTextColor(),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
                // A non-empty subtitle is wrapped in parentheses, so "spicy" is displayed as
                // "(spicy)".
                if (!item.product.subtitle.isNullOrEmpty()) {
                    Text(
                        text = "(${item.product.subtitle!!})",
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                        color = MaterialTheme.colorScheme.primaryTextColor(),
                        fontWeight = FontWeight.Normal,
                        style = MaterialTheme.typography.a()
                    )
                }
                // The guard already excludes null, so the empty-string fallback never applies
                // here.
                if (!item.optionsText.isNullOrEmpty()) {
                    ErrorText(item.optionsText ?: "", Modifier.padding(start = 16.dp, end = 16.dp, bottom = 12.dp))
                }
                // A local copy allows the smart cast. The HTML is converted to styled text, and a
                // non-null but empty description still adds a Text with its 16 dp bottom padding.
                val description = item.description
                if (description != null) {
                    Text(
                        text = htmlToAnnotatedString(description),
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                        color = MaterialTheme.colorScheme.secondaryTextColor(),
                        fontWeight = FontWeight.Normal,
                        style = MaterialTheme.typography.a()
                    )
                }
                // The notice is shown only when non-empty. The not-null assertion relies on the
                // same-read guard just above.
                if (!item.product.notice.isNullOrEmpty()) {
                    InfoNote(item.product.notice!!, Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp))
                }
                // The four values are turned into strings and paired by position with the
                // localized labels. Calories, proteins, fats and carbs must stay in the same order
                // in both halves of the argument list.
                item.macros?.let {
                    Macros2(
                        Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                        it.calories.toString(),
                        it.proteins.toString(),
                        it.fats.toString(),
                        it.carbs.toString(),
                        item.localization.nutritionLabels.calories,
                        item.localization.nutritionLabels.proteins,
                        item.localization.nutritionLabels.fats,
                        item.localization.nutritionLabels.carbs
                    )
                }
                // For the INGREDIENTS type the title is shown even when the ingredients list is
                // empty, in which case no rows follow it.
                if (item.product.type == ProductType.INGREDIENTS) {
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .background(MaterialTheme.colorScheme.b())
                            .padding(horizontal = 16.dp)
                    ) {
                        Text(
                            text = item.localization.labels.ingredientsTitle,
                            modifier = Modifier.padding(bottom = 16.dp),
                            color = MaterialTheme.colorScheme.secondaryTextColor(),
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.a()
                        )
                        // Each row's click sends that ingredient to onIngredientClick. The
                        // background color is passed as 0L for every row.
                        item.ingredients.forEach { itemChild ->
                            ProductTitleContent(
                                itemChild.name,
                                itemChild.amount,
                                itemChild.imageUrl,
                                itemChild.price,
                                backgroundHexColor = 0L,
                                { viewModel.onIngredientClick(itemChild) },
                                item.localization.labels.ingredientActionLabel,
                                Y1_2.l(62, 2),
                                null
                            )
                        }
                    }
                }
                // Variants form a map of groups to option lists. More than one group uses
                // OptionSlot with the stored selection, and a single group uses a flat
                // OptionSelector with a fallback selection.
                if (!item.product.variants.isNullOrEmpty()) {
                    var variants = item.product.variants
                    if (variants != null) {
                        val selectedOption = item.selectedOption
                        // With several groups, nothing is drawn until selectedOption is non-null.
                        // No fallback is picked in this branch.
                        if (variants.size > 1) {
                            if (selectedOption != null) {
                                OptionSlot(
                                    item.name,
                                    variants,
                                    viewModel::onOptionSelected,
                                    selectedOption,
                                    Modifier.padding(bottom = 16.dp),
                                    { viewModel.onOptionsInfoClick() }
                                )
                            }
                        } else {
                            // Filtering runs only when the first group key is non-empty. It can
                            // remove every group, and then the emptiness check below hides the
                            // selector.
                            if (!variants.keys.firstOrNull().isNullOrEmpty()) {
                                // Keeps only variants that have both a name and a value, and drops emptied groups
                                variants = variants
                                    .mapValues { (_, options) ->
                                        options.filter { it.name.isNotEmpty() && !it.value.isNullOrEmpty() }
                                    }
                                    .filterValues { it.isNotEmpty() }
                            }
                            // If the stored selection's id is no longer among the remaining
                            // options, the first option is used. For example, a selection with id
                            // 5 against options with ids 3 and 4 shows 3 as selected.
                            if (variants.isNotEmpty()) {
                                // Falls back to the first variant when the selected one is no longer offered
                                val selected = selectedOption
                                    ?.takeIf { option -> variants.values.flatten().any { it.id == option.id } }
                                    ?: variants.values.flatten().firstOrNull()
                                if (selected != null) {
                                    // All groups are flattened into one list, so the selector
                                    // shows the options of every remaining group together.
                                    OptionSelector(
                                        item.name,
                                        variants.values.flatten(),
                                        selected,
                                        viewModel::onOptionSelected,
                                        Modifier.padding(bottom = 16.dp),
                                        { viewModel.onOptionsInfoClick() }
                                    )
                                }
                            }
                        }
                    }
                }

                // Only the loaded state draws anything. The loading and empty states leave no
                // space in the sheet.
                when (val opt = viewModel.recommendations.state.value) {
                    is RecommendationsLoaded -> {
                        Text(
                            text = opt.title,
                            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
                            color = MaterialTheme.colorScheme.primaryTextColor(),
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.a()
                        )
                        // The row's scroll state is remembered only while the loaded branch stays
                        // in composition. Leaving that state resets the horizontal position.
                        Row(
                            Modifier
                                .padding(bottom = 16.dp)
                                .horizontalScroll(rememberScrollState())
                        ) {
                            // Edge padding goes only on the outer items. With three items, the
                            // first gets 16 dp at the start and the third 16 dp at the end, and a
                            // single item gets both.
                            opt.items.forEachIndexed { index, itemChild ->
                                RestaurantsActionRunner(
                                    Modifier.padding(
                                        start = if (index == 0) 16.dp else 0.dp,
                                        end = if (index == opt.items.lastIndex) 16.dp else 0.dp
                                    ),
                                    itemChild.title,
                                    itemChild.imageUrl,
                                    itemChild.price,
                                    opt.currency,
                                    { viewModel.onRecommendationClick(itemChild) }
                                )
                            }
                        }
                    }
                    RecommendationsLoading, RecommendationsEmpty -> {}
                }

                // The title depends on item.options only. The product.modifiers path below renders
                // without this title.
                if (!item.options.isNullOrEmpty()) {
                    Text(
                        text = item.localization.labels.optionsTitle,
                        modifier = Modifier.padding(start = 16.dp, top = 6.dp, end = 16.dp),
                        color = MaterialTheme.colorScheme.a(),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.a()
                    )
                }

                // slotCounts is keyed by slot objects that carry an optionId. It is shared by both
                // the options path and the modifiers path.
                val slotCounts = item.slotCounts
                if (!item.options.isNullOrEmpty()) {
                    // If even one option has a null or empty type, every option is rendered as
                    // per-slot counters. Only when all options have a type is the list handed over
                    // in one grouped call together with selectedValue.
                    if (item.options!!.any { it.type.isNullOrEmpty() }) {
                        item.options?.forEach { option ->
                            option.slots.forEach { slot ->
                                Box(Modifier.fillMaxWidth()) {
                                    // Counts are narrowed to this option's entries before lookup,
                                    // and a slot with no entry counts as 0. A null maxCount
                                    // becomes 0 for both limit arguments.
                                    val counts = slotCounts.filterKeys { it.optionId == option.id }
                                    val count = counts.getOrDefault(slot, 0)
                                    val maxCount = option.maxCount
                                    SlotItemCounter(
                                        slot,
                                        count,
                                        maxCount ?: 0,
                                        maxCount ?: 0,
                                        item.optionsEnabled,
                                        viewModel::onSlotIncrease,
                                        viewModel::onSlotDecrease
                                    )
                                }
                            }
                        }
                    } else {
                        u_2.c(
                            item.options!!,
                            item.slotCounts,
                            viewModel::onSlotSelected,
                            viewModel::onSlotCleared,
                            item.optionsEnabled,
                            selectedValue.value
                        )
                    }
                } else {
                    // Product modifiers are used only when item.options is null or empty. They
                    // follow the same rule for choosing counters or the grouped call.
                    if (!item.product.modifiers.isNullOrEmpty()) {
                        // The safe call yields a nullable Boolean, so the comparison with true
                        // treats null as false.
                        if (item.product.modifiers?.any { it.type.isNullOrEmpty() } == true) {
                            item.product.modifiers?.forEach { option ->
                                option.slots.forEach { slot ->
                                    Box(Modifier.fillMaxWidth()) {
                                        val counts = slotCounts.filterKeys { it.optionId == option.id }
                                        val count = counts.getOrDefault(slot, 0)
                                        val maxCount = option.maxCount
                                        SlotItemCounter(
                                            slot,
                                            count,
                                            maxCount ?: 0,
                                            maxCount ?: 0,
                                            item.optionsEnabled,
                                            viewModel::onSlotIncrease,
                                            viewModel::onSlotDecrease
                                        )
                                    }
                                }
                            }
                        } else {
                            u_2.c(
                                item.product.modifiers!!,
                                item.slotCounts,
                                viewModel::onSlotSelected,
                                viewModel::onSlotCleared,
                                item.optionsEnabled,
                                selectedValue.value
                            )
                        }
                    }
                }

                // This list is drawn only for that product type and only with at least one
                // removable ingredient. Removals and restores go to the component one ingredient
                // at a time.
                if (item.product.type == ProductType.REMOVABLE_INGREDIENTS && item.removableIngredients.isNotEmpty()) {
                    RemovableIngredientsList(
                        item.removableIngredientsTitle,
                        item.removableIngredients,
                        item.removedIngredients,
                        { viewModel.onIngredientRemoved(it) },
                        { viewModel.onIngredientRestored(it) }
                    )
                }

                // The weighted spacer takes the sheet's spare height, which is set by the heightIn
                // minimum, and pushes the action block to the bottom of the sheet.
                if (!inlineAction.isNullOrEmpty()) {
                    Spacer(Modifier.weight(1f))
                    Column {
                        val statusText = item.statusText
                        // The status title and colored status text appear only with a non-empty
                        // statusText. The notice above them also requires showsStatusNotice.
                        if (!statusText.isNullOrEmpty()) {
                            if (item.showsStatusNotice) {
                                InfoNote(item.statusNotice, Modifier.padding(horizontal = 16.dp, vertical = 12.dp))
                            }
                            Text(
                                text = item.statusTitle,
                                modifier = Modifier.padding(start = 16.dp, bottom = 4.dp),
                                color = MaterialTheme.colorScheme.primaryTextColor(),
                                fontWeight = FontWeight.Bold,
                                style = MaterialTheme.typography.b()
                            )
                            ColoredText(
                                Modifier.padding(start = 16.dp, bottom = 16.dp),
                                statusText,
                                MaterialTheme.colorScheme.accentTextColor()
                            )
                        }
                        // This is a full-width 48 dp button labelled with buttonText. Its click
                        // calls onDismiss, and it is enabled only when isActionEnabled is set.
                        ClickLambda(
                            Modifier
                                .padding(horizontal = 16.dp)
                                .height(48.dp)
                                .fillMaxWidth(),
                            viewModel::onDismiss,
                            enabled = item.isActionEnabled
                        ) {
                            Text(text = item.buttonText)
                        }
                    }
                }
            }
        }

        // Read again outside the sheet. A non-empty status text removes the bottom bar, while the
        // sheet still keeps its 110 dp padding when there is no inline action.
        val statusText = item.statusText
        if (statusText.isNullOrEmpty()) {
            if (item.product.type == ProductType.INGREDIENTS) {
                // Null weight and volume texts are replaced with empty strings. The add button
                // follows isAddEnabled and calls onAddToCartClick.
                IngredientsBottomBar(
                    Modifier.align(Alignment.BottomCenter),
                    item.isAddEnabled,
                    item.priceText,
                    item.oldPriceText,
                    item.weightText ?: "",
                    item.labelText,
                    item.badgeText,
                    item.discountText,
                    item.volumeText ?: "",
                    item.bonusText,
                    { viewModel.onAddToCartClick() }
                )
            } else {
                // Shows the total price and quantity controls bounded by maxCount. Decrease,
                // increase and add-to-cart each map to their own component call.
                ProductBottomBar(
                    Modifier.align(Alignment.BottomCenter),
                    item.totalPriceText,
                    item.labelText,
                    item.badgeText,
                    item.maxCount,
                    item.quantity,
                    item.unitText,
                    false,
                    { viewModel.onDecreaseClick() },
                    { viewModel.onIncreaseClick() },
                    { viewModel.onAddToCartClick() }
                )
            }
        }
    }
}
