/*
 * Holds an order's number, its status, an optional status title and an optional courier location.
 */
package orderstatus

import order2.CourierLocation

data class OrderSummary(
    val orderNumber: String,
    val status: OrderStatus,
    val statusTitle: String?,
    val courierLocation: CourierLocation?
) {
    /**
     * The output is prefixed with "Data" instead of the class name.
     */
    override fun toString(): String =
        "Data(orderNumber=$orderNumber, status=$status, statusTitle=$statusTitle, courierLocation=$courierLocation)"
}
