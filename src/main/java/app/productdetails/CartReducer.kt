/*
 * Turns one int-coded action into a function that is applied either to the details state or to a
 * clicked item. Kinds 0 and 3 return a new ProductData with the changed count and a reformatted
 * total. The other kinds hand the work to the view model and return Unit.
 */
package app.productdetails

import app.cart.ui.CartListUpdater
import app.cart.ui.SelectedOptionUpdater
import app.model.product.UIOption
import app.product.model.CartLine

// kind: 0 and 3 change the count by one, 1 and 2 handle option clicks, 4 and above update cart lines
class CartReducer(private val viewModel: ProductDetailsViewModel, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            0 -> { val s = p0 as ProductData
                val p = s.product; val c = p.count + 1
                // The total is the unit price times the new count, so a unit price of 150.0 with a
                // new count of 3 gives 450.0, which is then formatted by the price formatter.
                val t = viewModel.getUnitPrice() * c
                s.copy(product = p.copy(count = c), totalProductPriceDisplay = viewModel.formatters.priceFormatter.format(t)) }
            3 -> { val s = p0 as ProductData
                val p = s.product; val c = p.count - 1
                val t = viewModel.getUnitPrice() * c
                s.copy(product = p.copy(count = c), totalProductPriceDisplay = viewModel.formatters.priceFormatter.format(t)) }
            1 -> { val clicked = p0 as UIOption
                viewModel.updateState(SelectedOptionUpdater(clicked, 1)); Unit }
            2 -> { val target = p0 as UIOption; viewModel.onSlotSelected(target); Unit }
            // Kind 4 passes mode 2 to CartListUpdater, and every unmatched kind, negatives
            // included, falls through to mode 3.
            4 -> { viewModel.updateState(CartListUpdater(p0 as CartLine, 2)); Unit }
            else -> { viewModel.updateState(CartListUpdater(p0 as CartLine, 3)); Unit }
        }
    }
}
