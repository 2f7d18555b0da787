/*
 * Renders one entry of a single-page menu grid: a MenuBannerEntry shows its banner content, and
 * any other entry becomes a ProductGridCell. For a cell, it measures product names with the
 * supplied Paint against lineWidth to choose a line count. It then wires selection, removal and
 * deselection to the component, and a cart refresh to a coroutine.
 */
package app.menu.grid

import android.graphics.Paint
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import app.cart4.CartRefreshObserver
import app.cart4.MenuCategory
import app.cart4.MenuData
import app.cart4.SinglePageMenuComponentImpl
import app.menu.CountedItem
import app.menu.MenuBannerEntry
import app.menu.ProductItem
import app.ui.product.ProductGridCell
import app.ui.restaurantPager.BannerContent
import arora.multiplatform.components.application.menu.component.menu.singlePageMenu.SinglePageMenuComponent
import kotlin.math.floor
import kotlin.math.max
import kotlinx.coroutines.launch

@Composable
fun LazyGridItemScope.SinglePageMenuGridItem(
    index: Int,
    items: List<CountedItem>,
    category: MenuCategory,
    paint: Paint,
    lineWidth: Double,
    menuState: MenuData,
    component: SinglePageMenuComponent,
    quantities: Map<String, Int>,
) {
    val item = items[index]
    // Remembered so the scope survives recomposition and is cancelled when this item leaves
    // composition.
    val scope = rememberCoroutineScope()
    if (item is MenuBannerEntry) {
        BannerContent(item.content)
    } else {
        // Products sit in pairs; both cells reserve as many name lines as the longer name of the pair needs
        val neighbour = if (index % 2 == 0) {
            // Even indices pair with the next entry and odd indices with the previous one, e.g. 4
            // with 5; getOrNull yields null past either end.
            category.items.getOrNull(index + 1)
        } else {
            category.items.getOrNull(index - 1)
        }
        // A null neighbour or one that is not a ProductItem measures as 0.
        val neighbourWidth = if (neighbour is ProductItem) paint.measureText(neighbour.name) else 0f
        val ownWidth = if (item is ProductItem) paint.measureText(item.name) else 0f
        // With lineWidth 100, a 250 px neighbour gives floor(2.5) = 2 lines; a width below 100
        // gives 0, which the next line raises to 1.
        val neighbourLines = floor(neighbourWidth.toDouble() / lineWidth).toInt()
        val minLines = if (neighbourLines >= 1) neighbourLines else 1
        // Own lines are not raised to 1; the max below decides, e.g. minLines 2 and an own width
        // of 320 give max(2, 3) = 3.
        val ownLines = floor(ownWidth / lineWidth).toInt()
        // The lambda between selectItem and removeItem launches a coroutine that builds a
        // CartRefreshObserver and calls observe(); the cast throws for any other
        // SinglePageMenuComponent implementation.
        ProductGridCell(
            item,
            quantities,
            menuState.productsPerRow,
            menuState.showCardsWithoutComposition,
            max(minLines, ownLines),
            component::selectItem,
            { scope.launch { CartRefreshObserver(component as SinglePageMenuComponentImpl, it).observe() } },
            component::removeItem,
            component::deselectItem
        )
    }
}
