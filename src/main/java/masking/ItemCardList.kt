package masking

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.text.model.DisplayItem

/** A picker column: its [title] over its [items], the [selectedItem] in bold; a tap on an item hands it to [onClick]. */
@Composable
fun ItemCardComposables(
    title: String,
    items: List<DisplayItem>?,
    selectedItem: DisplayItem?,
    onClick: (DisplayItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier) {
        Text(title)
        items.orEmpty().forEach { item ->
            TextButton({ onClick(item) }) {
                Text(item.displayText, fontWeight = if (item == selectedItem) FontWeight.Bold else FontWeight.Normal)
            }
        }
    }
}
