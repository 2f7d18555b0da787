/*
 * Draws a category header for the menu grid with the same layout and styling as GridTitleItem: a
 * bold title-large name, then an optional body-medium description 2 dp below it.
 */
package app.menu.grid

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.cart4.MenuCategory
import app.cart4.MenuData
import app.ui.theme.toColor

@Composable
fun LazyGridItemScope.GridTitleItemAlt(
    item: MenuCategory,
    menuState: MenuData,
) {
    // Side padding is 16 dp only in the single-column layout, so a productsPerRow of 3 gives zero
    // side inset; top and bottom padding stay at 20 dp.
    Column(
        modifier = Modifier.padding(horizontal = (if (menuState.productsPerRow == 1) 16 else 0).dp, vertical = 20.dp)
    ) {
        Text(
            text = item.name,
            color = MaterialTheme.colorScheme.toColor(),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleLarge
        )
        // A local val lets Kotlin smart-cast the nullable description; when it is null, no second
        // Text is emitted and the column holds only the name.
        val description = item.description
        if (description != null) {
            Text(
                text = description,
                modifier = Modifier
                    .padding(top = 2.dp),
                color = MaterialTheme.colorScheme.toColor(),
                fontWeight = FontWeight.Normal,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
