/*
 * Online payment method carrying a name, printed as Online(name=...).
 */
package paymentMethod

data class OnlineMethod(override val name: String) : PaymentMethod() {
    override fun toString(): String = "Online(name=$name)"
}
