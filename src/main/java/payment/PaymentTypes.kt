package payment

/** The order's payment type under the name the order screens use. */
typealias PaymentType = order.OrderPaymentType

/** Whether the order asks for a call back; the terminal state carries it as a marker. */
object CallbackState
