package app.ui.product

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.menu.CountedItem
import app.menu.ProductItem

/**
 * A product's cell in the menu grid: its name (over [nameLines] lines, as many as the longer name of
 * its pair needs), its composition unless the menu shows cards without it, its price and its button:
 * sold out, open (a product with choices), add to cart, or the count in the cart ([quantities] by
 * product id) with − and +. [productsPerRow] sets the cell's width, which no layout here draws.
 */
@Composable
fun ProductGridCell(
    item: CountedItem,
    quantities: Map<String, Int>,
    productsPerRow: Int,
    withoutComposition: Boolean,
    nameLines: Int,
    onProductClicked: (CountedItem) -> Unit,
    onAddToCartClicked: (CountedItem) -> Unit,
    onPlusClicked: (CountedItem) -> Unit,
    onMinusClicked: (CountedItem) -> Unit,
) {
    if (item !is ProductItem) return
    val countInCart = quantities[item.productId] ?: 0
    Column(Modifier.clickable { onProductClicked(item) }) {
        Text(item.name, minLines = nameLines)
        if (!withoutComposition) item.subtitle?.let { Text(it) }
        Text(item.price)
        Row {
            if (item.isSold) Text(item.soldButtonText)
            else if (!item.isAvailable) TextButton(onClick = { onProductClicked(item) }) { Text(item.buttonTextRow) }
            else if (countInCart == 0) TextButton(onClick = { onAddToCartClicked(item) }) { Text(item.buttonText) }
            else {
                TextButton(onClick = { onMinusClicked(item) }) { Text("−") }
                Text(countInCart.toString())
                TextButton(onClick = { onPlusClicked(item) }) { Text("+") }
            }
        }
    }
}
