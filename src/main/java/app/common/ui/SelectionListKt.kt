/*
 * Draws a titled, collapsible section of checkbox filter items laid out two per row. Whether it is
 * open is local state that starts expanded and flips when the arrow icon is tapped. The selection
 * itself is not held here: each checkbox shows item.selected and reports taps through onSelect, so
 * a check changes only when the caller passes in an updated list. A null list leaves just the
 * header and spacing.
 */
package app.common.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.R as UiR
import app.nomenclature.search.FilterItem
import theme.primaryTextColor
import theme.secondaryTextColor

@Composable
internal fun SelectionList(
    title: String,
    list: List<FilterItem>?,
    onSelect: (FilterItem) -> Unit
) {
    // remember keeps the flag across recompositions, but it resets once this composable leaves
    // composition.
    val isExpanded = remember { mutableStateOf(true) }
    // chunked(2) pairs up the items, so five items give [[a,b],[c,d],[e]]; a null list gives null,
    // and no rows are drawn.
    val chunkedItems = list?.chunked(2)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface, RectangleShape)
            .padding(horizontal = 16.dp)
    ) {
        // A Spacer with only padding adds a 16dp gap above the header; the matching Spacer at the
        // end adds 16dp below the rows.
        Spacer(modifier = Modifier.padding(bottom = 16.dp))

        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            Text(
                text = title,
                style = MaterialTheme.typography.bodyLarge,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.padding(bottom = 8.dp),
                color = MaterialTheme.colorScheme.primaryTextColor(),
            )

            // The arrow icon is the only toggle; tapping the title text does nothing. It is turned
            // 180 degrees while the section is open.
            Icon(
                painter = painterResource(UiR.drawable.arrow_drop),
                contentDescription = "",
                modifier = Modifier
                    .size(16.dp)
                    .rotate(if (isExpanded.value) 180f else 0f)
                    .clickable {
                        // Writing the state value triggers a recomposition that shows or hides the
                        // rows below.
                        isExpanded.value = !isExpanded.value
                    },
                tint = MaterialTheme.colorScheme.primaryTextColor()
            )
        }

        if (isExpanded.value) {
            chunkedItems?.forEach { row ->
                Row(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // Each cell has weight(1f), so two cells split the row evenly, and a lone last
                    // item, as with an odd count, takes the full width.
                    row.forEach { item ->
                        Row(
                            verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                            modifier = Modifier
                                .padding(vertical = 8.dp)
                                .weight(1f)
                        ) {
                            // The new checked value is ignored; onSelect receives the item, and
                            // the caller decides what selecting it means.
                            Checkbox(
                                checked = item.selected,
                                onCheckedChange = { onSelect(item) },
                                modifier = Modifier.size(16.dp),
                                colors = CheckboxDefaults.colors(
                                    checkedColor = MaterialTheme.colorScheme.primary,
                                    uncheckedColor = MaterialTheme.colorScheme.secondaryTextColor()
                                )
                            )

                            // The label uses the primary text color when selected and the
                            // secondary color otherwise, so it tracks item.selected just like the
                            // checkbox.
                            Text(
                                text = item.label,
                                style = MaterialTheme.typography.bodyMedium,
                                fontWeight = FontWeight.Medium,
                                color = if (item.selected) MaterialTheme.colorScheme.primaryTextColor()
                                else MaterialTheme.colorScheme.secondaryTextColor()
                            )
                        }
                    }
                }
            }
        }

        Spacer(modifier = Modifier.padding(top = 16.dp))
    }
}
