package ordermapping

/** An order as the active orders and the order history list it: number, sum and status text. */
data class OrderUi(val id: String, val number: String, val sum: Double, val status: String)
