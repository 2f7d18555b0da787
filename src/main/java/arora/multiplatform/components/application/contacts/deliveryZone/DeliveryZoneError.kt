/*
 * Error variant of the delivery-zone model, printed as Error(message=...).
 */
package arora.multiplatform.components.application.contacts.deliveryZone

data class DeliveryZoneError(
    val message: String
) : DeliveryZoneComponent.Model {

    override fun toString(): String = "Error(message=$message)"
}
