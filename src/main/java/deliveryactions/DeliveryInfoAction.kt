package deliveryactions

import arora.multiplatform.components.application.order.createOrder.orderDeliveryPrice.districtDetails.DistrictDeliveryInfoComponent

/** The district delivery info's close ([kind] is its call site's number). */
class DeliveryInfoAction(private val kind: Int, private val component: DistrictDeliveryInfoComponent) : () -> Unit {
    override fun invoke() = component.onClose()
}
