/*
 * Provides two item composables for lazy lists: a bordered label cell for a grid and a product
 * entry that switches between two presentations. The grid cell reads a cell and its label by the
 * same index from two parallel lists. The product entry reads its product by index and takes
 * shared bonus and closed-state texts from the component.
 */
package app.cart.items

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.grid.GridCell
import app.grid.GridState
import app.product.ComponentRootFactory
import app.product.Product2
import app.product.ProductListComponent
import app.product.ScreenState
import ui.product.ProductCard
import com.google.android.gms.internal.mlkit_vision_barcode.u_2

// Grid cell: highlighted when the cell has a value
@Composable
fun LazyGridItemScope.GridLabelItem(
    index: Int,
    cells: List<GridCell>,
    state: GridState,
    filledStyle: TextStyle,
    emptyStyle: TextStyle
) {
    // index must be valid for both cells and state.labels.items, so the two lists are expected to
    // have the same length.
    val item = cells[index]
    val selectedItem = state.labels.items[index]
    // Style and background both depend on whether the cell has a value: a cell with a value gets
    // filledStyle on the secondary colour, and an empty cell gets emptyStyle on the surface
    // colour, while the border stays secondary either way.
    val typeStyle = if (item.value != null) filledStyle else emptyStyle
    val backgroundColor =
            if (item.value != null) MaterialTheme.colorScheme.secondary else MaterialTheme.colorScheme.surface
    // Border and background use the same 8 dp rounded shape, and the padding comes after them, so
    // the 8 dp vertical space is inside the colored box.
    Text(
            text = selectedItem,
            modifier =
            Modifier.border(1.dp, MaterialTheme.colorScheme.secondary, RoundedCornerShape(8.dp))
                    .background(backgroundColor, RoundedCornerShape(8.dp))
                    .padding(vertical = 8.dp),
            textAlign = TextAlign.Center,
            style = typeStyle
    )

}

/**
 * Chooses the presentation from state.isExpanded, and in both cases a tap reaches
 * component.onProductClick with the product.
 */
@Composable
fun LazyItemScope.ProductItem(
    index: Int,
    products: List<Product2>,
    state: ScreenState,
    component: ProductListComponent,
    display: ComponentRootFactory
) {
    val product = products[index]
    val common = component.commonItems
    // The expanded branch passes a combined availability flag: if the display is available but the
    // product is closed, the value is false, and isClosed is also passed on its own.
    if (state.isExpanded) {
        // Keyed on component and product, so the handler is rebuilt only when either one changes.
        val onClick = remember(component, product) { { component.onProductClick(product) } }
        u_2.d(
            product.displayName,
            product.image,
            onClick,
            common.bonusMobCalculated,
            common.closedMessage,
            display.isAvailable && product.isClosed.not(),
            common.bonusMobMessage,
            product.isClosed,
            state.isPromoted
        )

    }
    else{
        val onClick = remember(component, product) { { component.onProductClick(product) } }
        // The compact branch passes display availability and the closed flag separately, and
        // passes neither the closed message nor the promotion flag.
        ProductCard(
            product.displayName,
            product.image,
            display.isAvailable,
            product.isClosed,
            common.bonusMobCalculated,
            common.bonusMobMessage,
            onClick
        )

    }
}
