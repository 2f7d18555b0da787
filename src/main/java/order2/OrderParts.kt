package order2

/** The order's payment type by the server's code. */
data class PaymentType(val id: Int)

/** When the order is wanted: right now, or at [time] (ms). */
data class DeliveryTime(val rightNow: Boolean, val time: Double)
