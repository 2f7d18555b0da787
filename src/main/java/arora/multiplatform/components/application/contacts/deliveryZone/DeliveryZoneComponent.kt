/*
 * Delivery-zone screen contract: a sealed model type and a back-navigation action.
 */
package arora.multiplatform.components.application.contacts.deliveryZone

interface DeliveryZoneComponent {

    interface OrderTimeType

    sealed interface Model

    fun navigateBack()
}
