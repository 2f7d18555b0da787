/*
 * Exposes two StateHolders, state and price, with the callbacks onDistrictOpen and onClose.
 */
package arora.multiplatform.components.application.order.createOrder.orderDeliveryPrice

import app.state.StateHolder

interface OrderDeliveryPriceComponent {
    val state: StateHolder

    val price: StateHolder

    fun onDistrictOpen()
    fun onClose()
}
