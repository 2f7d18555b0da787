/*
 * Renders a point selector's header column with the title, an optional clickable restaurant line
 * and a subtitle, then the terminals. Each terminal row reports its position in items through
 * onSelect, and selectedTerminal is compared against that same position, so both must count from
 * zero over the same list.
 */
package app.tooltip

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.order.terminalSelector.Terminal
import models.RestaurantItem

/**
 * The head of a point selector: its title, the restaurant (tapping it opens the restaurant choice)
 * and the points, the [selectedTerminal] one marked; all are listed while [isExpanded], else the
 * selected one ([onShowAll] has no button here yet).
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun SelectorTopBar(
    title: String,
    subtitle: String,
    restaurantItem: RestaurantItem?,
    restaurantLabel: String,
    selectedTerminal: Int?,
    onRestaurantClick: () -> Unit,
    items: List<Terminal>,
    onShowAll: () -> Unit,
    onSelect: (Int) -> Unit,
    isExpanded: Boolean,
) {
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        Text(text = title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyLarge)
        // With no restaurant the whole line is left out, so onRestaurantClick cannot be reached.
        if (restaurantItem != null) {
            // The label and the name are joined with no separator, so any space must come with
            // restaurantLabel.
            Text(
                text = restaurantLabel + restaurantItem.name,
                modifier = Modifier.clickable(onClick = onRestaurantClick).padding(vertical = 8.dp),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        Text(text = subtitle, style = MaterialTheme.typography.labelMedium)
        // A row shows when the list is expanded, when nothing is selected, or when it is the
        // selected one; for example, collapsed with selectedTerminal 2 of five items shows only
        // the third row, while with null all five show.
        items.forEachIndexed { index, terminal ->
            if (isExpanded || selectedTerminal == null || index == selectedTerminal) {
                // A click reports the index, not the Terminal, so the caller looks the terminal up
                // in its own list.
                Column(modifier = Modifier.clickable { onSelect(index) }.padding(vertical = 8.dp)) {
                    Text(
                        text = terminal.title,
                        fontWeight = if (index == selectedTerminal) FontWeight.SemiBold else FontWeight.Normal,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Text(text = terminal.address, style = MaterialTheme.typography.labelMedium)
                }
            }
        }
    }
}
