package payment

typealias PaymentMethod = paymentMethod.PaymentMethod

/** The payment choice as shown: the method picked last. */
data class PaymentContent(val selectedMethod: PaymentMethod? = null)
