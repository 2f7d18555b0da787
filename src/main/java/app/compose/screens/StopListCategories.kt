/*
 * Renders one modifier group as a horizontally scrolling row of subcategory tabs above the rows of
 * the chosen subcategory's modifiers, each row drawn by StopListItem. The chosen tab is a
 * remembered index local to this composable, and tapping a tab writes it, which recomposes both
 * the tab highlight and the row list. Counts are read from the items map passed in, and add or
 * remove taps go straight to the caller's callbacks. The caller owns the counts, so it must pass
 * an updated map for the rows to change.
 */
package app.compose.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.model.product.UIModifier
import app.model.product.UIModifiersGroup

@Composable
fun StopListCategories(
    inStopListLabel: String,
    category: UIModifiersGroup,
    items: LinkedHashMap<UIModifier, Int>,
    productCount: Int,
    onRemoveModifier: (UIModifier) -> Unit,
    onAddModifier: (UIModifier) -> Unit,
) {
    // Index into subcategories that starts at 0 and survives recomposition; remember has no key,
    // so the index is kept when a different category is passed.
    val selectedSubOptionIndex = remember { mutableIntStateOf(0) }
    val subOptions = category.subcategories
    // Finds the first tab whose id equals the id of the subcategory at the stored index; this is
    // the stored index itself unless an earlier subcategory has the same id, e.g. ids [a, b, a]
    // with stored index 2 give 0; it is null when subcategories is null.
    var indexSelectedOption = subOptions?.indexOfFirst { option ->
        option.id == subOptions.getOrNull(selectedSubOptionIndex.intValue)?.id
    }
    // The first tab is highlighted when the stored index matches no subcategory
    if (indexSelectedOption == -1) indexSelectedOption = null
    // Single highlight index that every tab below compares against; a null result from the lookup
    // falls back to the first tab.
    val selectedOptionIndex = indexSelectedOption ?: 0
    val scrollState = rememberScrollState()

    Column(
        verticalArrangement = Arrangement.Top
    ) {
        // The tab strip is omitted entirely when the group has no subcategories.
        if (!subOptions.isNullOrEmpty()) {

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScroll(scrollState),
            ) {
                Row(
                    modifier = Modifier
                        .padding(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // The first tab gets an extra 8.dp of start padding on top of the Row's own
                    // horizontal padding.
                    subOptions.forEachIndexed { index, option ->
                        Box(
                            modifier = Modifier
                                .padding(start = if (index == 0) 8.dp else 0.dp, top = 8.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .background(
                                    color = if (index == selectedOptionIndex) MaterialTheme.colorScheme.secondary else {
                                        MaterialTheme.colorScheme.surface
                                    }
                                )
                                .clickable {
                                    // Writing the state recomposes this function, so both the tab
                                    // colours and the modifier rows below follow the new index.
                                    selectedSubOptionIndex.intValue = index
                                }
                                .padding(horizontal = 12.dp, vertical = 8.dp),
                        ) {
                            Text(
                                text = option.name.orEmpty(),
                                color = if (index == selectedOptionIndex) MaterialTheme.colorScheme.onSecondary else {
                                    MaterialTheme.colorScheme.onSurface
                                },
                                style = MaterialTheme.typography.bodyMedium,
                                fontWeight = if (index == selectedOptionIndex) FontWeight.SemiBold else FontWeight.Medium
                            )
                        }
                    }
                }
            }
        }

        // Null when subcategories is null or the stored index is outside the list; in that case no
        // modifier rows are drawn.
        val selectedOption = subOptions?.getOrNull(selectedSubOptionIndex.intValue)
        if (selectedOption != null) {
            // stockLeftCount is the sum of every count in items, across all modifiers in the map
            // and not only this subcategory; e.g. items {A=1, B=2} give 3 to every row, which
            // StopListItem compares with productCount.
            selectedOption.modifiers.forEach { optionValue ->
                StopListItem(
                    modifier = optionValue,
                    modifierCount = items.getOrDefault(optionValue, 0),
                    productCount = productCount,
                    stockLeftCount = items.values.sum(),
                    inStopListLabel = inStopListLabel,
                    onRemoveModifier = onRemoveModifier,
                    onAddModifier = onAddModifier,
                )

            }
        }

    }
}

/** [StopListCategories] in the compiled form (composer, change flags) that its restart lambda (ScreenContent's kind 0) calls. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun StopListCategories(
    inStopListLabel: String,
    category: UIModifiersGroup,
    items: LinkedHashMap<UIModifier, Int>,
    productCount: Int,
    onRemoveModifier: (UIModifier) -> Unit,
    onAddModifier: (UIModifier) -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) = StopListCategories(inStopListLabel, category, items, productCount, onRemoveModifier, onAddModifier)
