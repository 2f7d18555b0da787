/*
 * Works as a function for one of two jobs, chosen by the constructor used: rebuilding a component
 * model's product list, or emitting lazy-list items. Both take and return Any, so the caller must
 * pass the type its mode casts to, a component model or a lazy list scope.
 */
package app.cart.additionalproduct

import androidx.compose.foundation.lazy.LazyListScope
import app.legal.LegalInformationDetails
import app.legal.PaymentTabsState
import arora.multiplatform.components.application.cart.additionalProduct.AdditionalProductComponent
import compose.lambdas.RowItemLambda

// Mode 0 replaces one product of the model's list, mode 1 lays out the tabs of a lazy row.
class AdditionalProductRowBuilder private constructor(
    private val mode: Int,
    private val item: AdditionalProduct?,
    private val count: Int,
    private val itemCountString: String?,
    private val cartData: PaymentTabsState?,
    private val localization: LegalInformationDetails?,
    private val selectedTab: Int,
) : (Any) -> Any {

    /**
     * Mode 0 constructor; countDisplayed becomes the count text of the replaced product.
     */
    constructor(item: AdditionalProduct, count: Int, countDisplayed: String?) :
        this(0, item, count, countDisplayed, null, null, 0)

    constructor(cartData: PaymentTabsState, localization: LegalInformationDetails, selectedTab: Int) :
        this(1, null, 0, null, cartData, localization, selectedTab)

    override fun invoke(p1: Any): Any{
        return when(mode){
            0->{
                val model = p1 as AdditionalProductComponent.Model
                val existingProducts = model.data.products
                val existingIndex = existingProducts.indexOfFirst { it.id == item!!.id }
                val updatedProducts = existingProducts.toMutableList().apply {
                    // Removing and re-inserting at the same index keeps the product's place; an
                    // unknown id gives index -1, and removeAt then throws.
                    removeAt(existingIndex)
                    // Count 0 marks the copy as out of the cart, while count 2 marks it as in the
                    // cart.
                    add(
                        existingIndex, item!!.copy(
                            count = count,
                            countString = itemCountString,
                            inCart = count > 0
                        )
                    )
                }
                model.data.copyWithProducts(updatedProducts)

            }
            else->{
                val scope = p1 as LazyListScope
                val details = localization!!
                // Each tab becomes its own lazy item with its position, so RowItemLambda can
                // compare that position with selectedTab; this branch returns Unit.
                cartData!!.tabs.forEachIndexed { index, tab ->
                    scope.item(
                        content = { RowItemLambda(tab, details, selectedTab, index) }
                    )
                }
            }
        }
    }
}
