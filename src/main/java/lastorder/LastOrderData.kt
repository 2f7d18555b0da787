/*
 * Holds the values shown on the last-order card, as the displayable variant of LastOrderModel. Its
 * generated equality over all eight properties is what LastOrderStateCollector uses to skip
 * unchanged emissions.
 */
package lastorder

import deliverystatus.DeliveryStatusInfo
import order.OrderStatus

data class LastOrderData(
    val orderId: String,
    val status: OrderStatus,
    val orderNumber: String,
    val orderTime: String,
    val orderStatus: DeliveryStatusInfo,
    val deliveryTimeTitle: String,
    val deliveryTime: String?,
    @JvmField val detailButtonText: String
) : LastOrderModel() {

    /**
     * The printed name is "Data" rather than the class name, and every constructor property
     * appears in order.
     */
    override fun toString(): String =
        "Data(orderId=$orderId, status=$status, orderNumber=$orderNumber, orderTime=$orderTime, " +
            "orderStatus=$orderStatus, deliveryTimeTitle=$deliveryTimeTitle, deliveryTime=$deliveryTime, " +
            "detailButtonText=$detailButtonText)"
}
