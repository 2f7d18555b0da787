/*
 * Describes one delivery area, keeping its minimum price and color as raw strings.
 */
package feature.delivery.model

data class DeliveryArea(
    val id: String,
    val name: String,
    val minDeliveryPrice: String,
    val color: String
    )
