/*
 * Carries the district id that picks which delivery-info child is opened.
 */
package order.delivery

data class DeliveryInfo(
    val districtId: String,
)
