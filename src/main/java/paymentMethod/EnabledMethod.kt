/*
 * Payment item holding the chosen PaymentMethod, change label and value, plus optional info and
 * phone.
 */
package paymentMethod

data class EnabledMethod(
    val title: String,
    val selectedPaymentMethod: PaymentMethod,
    val changeLabel: String,
    val changeValue: String,
    val paymentMethodInfo: String?,
    val paymentMethodPhone: String?
) : PaymentMethodItem() {

    /**
     * Lets callers omit changeValue, which is then set to an empty string.
     */
    constructor(
        title: String,
        selectedPaymentMethod: PaymentMethod,
        changeLabel: String,
        paymentMethodInfo: String?,
        paymentMethodPhone: String?
    ) : this(title, selectedPaymentMethod, changeLabel, "", paymentMethodInfo, paymentMethodPhone)

    /**
     * The printed form begins with "Data(" rather than the class name.
     */
    override fun toString(): String =
        "Data(title=$title, selectedPaymentMethod=$selectedPaymentMethod, changeLabel=$changeLabel, " +
            "changeValue=$changeValue, paymentMethodInfo=$paymentMethodInfo, paymentMethodPhone=$paymentMethodPhone)"
}
