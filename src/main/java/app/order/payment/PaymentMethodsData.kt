/*
 * Loaded payment-method state: a title, the available methods and the selected one, printed as
 * Data(...).
 */
package app.order.payment

import paymentMethod.PaymentMethod

data class PaymentMethodsData(
    val title: String,
    val paymentMethods: ArrayList<PaymentMethod>,
    val selectedMethod: PaymentMethod
) : PaymentMethodsState() {
    override fun toString(): String =
        "Data(title=$title, paymentMethods=$paymentMethods, selectedMethod=$selectedMethod)"
}
