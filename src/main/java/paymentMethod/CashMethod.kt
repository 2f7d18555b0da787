/*
 * Cash payment method carrying a name, printed as Cash(name=...).
 */
package paymentMethod

data class CashMethod(override val name: String) : PaymentMethod() {
    override fun toString(): String = "Cash(name=$name)"
}
