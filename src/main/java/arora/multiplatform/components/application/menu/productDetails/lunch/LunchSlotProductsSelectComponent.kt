/*
 * Pairs an exposed StateHolder with one callback that receives the chosen Product2 slot item.
 */
package arora.multiplatform.components.application.menu.productDetails.lunch

import app.lunch.productdetails.Product2
import app.state.StateHolder

interface LunchSlotProductsSelectComponent {

    val state: StateHolder

    fun onSlotSelected(item: Product2)

}
