package sendorder

/** A sent order as the server took it: its id and number, and its processing code ([products], the server's OrderCode). */
data class SendOrderRequest(val orderId: String, val orderNumber: Int, val products: String)
