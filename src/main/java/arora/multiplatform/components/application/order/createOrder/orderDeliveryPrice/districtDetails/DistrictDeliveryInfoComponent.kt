/*
 * Exposes a StateHolder and one close callback.
 */
package arora.multiplatform.components.application.order.createOrder.orderDeliveryPrice.districtDetails

import app.state.StateHolder

interface DistrictDeliveryInfoComponent {

    val state: StateHolder

    fun onClose()
}
