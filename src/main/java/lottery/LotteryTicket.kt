package lottery

/** A lottery ticket the user got with an order: its number, the order's id and when (epoch time). */
data class LotteryTicket(val ticketNumber: Int, val orderId: String, val created: Long)
