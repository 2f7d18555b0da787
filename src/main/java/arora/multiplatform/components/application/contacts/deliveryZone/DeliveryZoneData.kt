/*
 * Loaded delivery-zone model holding zones, pickup methods, optional order times and payment
 * methods; zones and orderTimes may be null, and toString uses a Data( prefix.
 */
package arora.multiplatform.components.application.contacts.deliveryZone

data class DeliveryZoneData(
    val zones: List<Zone>?,
    val orderPickupMethods: ArrayList<OrderPickupMethod>,
    val orderTimes: List<OrderTime>? = null,
    val paymentMethods: ArrayList<PaymentMethodCategory>
) : DeliveryZoneComponent.Model {

    override fun toString(): String =
        "Data(zones=$zones, orderPickupMethods=$orderPickupMethods, orderTimes=$orderTimes, paymentMethods=$paymentMethods)"
}
