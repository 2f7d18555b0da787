/*
 * Models what the delivery-price view can show.
 */
package order.delivery

sealed class DeliveryPriceState

data class ShowDeliveryPrice(
    val deliveryPrice: String,
    val additionalInfo: String?,
    val isError: Boolean
): DeliveryPriceState() {
    /**
     * The printed form reads "Show(...)" instead of the class name.
     */
    override fun toString(): String =
        "Show(deliveryPrice=$deliveryPrice, additionalInfo=$additionalInfo, isError=$isError)"
}
