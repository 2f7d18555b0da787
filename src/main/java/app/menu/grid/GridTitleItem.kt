/*
 * Renders a category header cell in a lazy grid. It shows the category name in bold title-large
 * type and, below it, the description in body-medium type when one exists. Both texts take their
 * colour from the colour scheme's toColor() result.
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
fun LazyGridItemScope.GridTitleItem(
    item: MenuCategory,
    menuState: MenuData,
) {
    // With productsPerRow 1 the header gets 16 dp on each side; with 2 or more it gets none. The
    // vertical padding is 20 dp either way.
    Column(
        modifier = Modifier.padding(horizontal = (if (menuState.productsPerRow == 1) 16 else 0).dp, vertical = 20.dp)
    ) {
        Text(
            text = item.name,
            color = MaterialTheme.colorScheme.toColor(),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleLarge
        )
        // Copying the description to a local lets the null check smart-cast it to String.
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
