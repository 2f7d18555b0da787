/*
 * Holds which ordering modes are enabled, plus optional delivery areas, exposed as Java fields.
 */
package feature.delivery.model

data class DalleMexConfiguration(
    @JvmField val deliveryEnabled: Boolean,
    @JvmField val pickupEnabled: Boolean,
    @JvmField val inHallEnabled: Boolean,
    @JvmField val deliveryAreas: ArrayList<DeliveryArea>?,
)
