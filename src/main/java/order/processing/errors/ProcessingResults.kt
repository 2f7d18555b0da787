package order.processing.errors

import feature.order.orderProcessing.domain.model.ProcessingResult

/** The order is complete; [orderCode] is the code it was sent with. */
data class OrderCompleted(val orderCode: String) : ProcessingResult

/** The server reported the order's status; the order waits for payment at [link]. */
data class OrderSucceeded(val orderId: String, val orderStatus: Int?, val paySum: Double, val orderSum: Double, val link: String) : ProcessingResult

/** The server sends the payment page as an HTML form ([errorMessage], read as [form]). */
data class OrderError(val errorMessage: String) : ProcessingResult {
    val form: String get() = errorMessage
}

/** The order waits for payment at the address the server redirects to ([url], read as [link]). */
data class OrderRejected(val url: String) : ProcessingResult {
    val link: String get() = url
}
