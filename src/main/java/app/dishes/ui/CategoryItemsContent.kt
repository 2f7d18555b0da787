package app.dishes.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.base.CategoryMenuComponent
import app.base.Error
import app.base.ProductGridData
import app.ui.product.ProductGridCell

/**
 * The two-page menu's category page (StateHolderHelper) by its state: the category's title and its
 * items as the menu's product cells: a tap on a product (and the open button of one with choices) opens
 * it by the page's [CategoryMenuComponent.openItem], its add, + and − are the page's
 * [CategoryMenuComponent.onItemSelected] (a product not in the cart is added, one in it opens); the
 * menu's message on an error; a progress indicator while the items load.
 */
object CategoryItemsContent {
    @JvmStatic
    @Composable
    fun Content(component: CategoryMenuComponent, state: Any) {
        when (state) {
            is ProductGridData -> Column {
                Text(state.title)
                state.items.forEach { item ->
                    ProductGridCell(item, emptyMap(), 2, false, 1, component::openItem, component::onItemSelected, component::onItemSelected, component::onItemSelected)
                }
            }
            is Error -> Text(state.message)
            else -> CircularProgressIndicator()
        }
    }
}
