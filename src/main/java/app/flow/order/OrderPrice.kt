/*
 * Price rows of an order screen. Order sum and total are required, and every other row defaults to
 * null when it is absent.
 */
package app.flow.order

data class OrderPrice(
    val orderSum: OrderRow,
    val discount: OrderRow? = null,
    val pointsAccrual: OrderRow? = null,
    val pointsWriteOff: OrderRow? = null,
    val deliveryPrice: OrderRow? = null,
    val totalPrice: OrderRow,
    val serviceFee: OrderRow? = null,
    val priorityService: OrderRow? = null,
)
