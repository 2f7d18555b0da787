/*
 * Payment item shown with a title, placeholder and optional info and phone, printed as
 * Disabled(...).
 */
package paymentMethod

data class DisabledMethod(
    val title: String,
    val placeholder: String,
    val paymentMethodInfo: String?,
    val paymentMethodPhone: String?
) : PaymentMethodItem() {

    override fun toString(): String =
        "Disabled(title=$title, placeholder=$placeholder, paymentMethodInfo=$paymentMethodInfo, " +
            "paymentMethodPhone=$paymentMethodPhone)"
}
