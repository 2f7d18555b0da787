/*
 * Payment method variant that carries only a name, printed as Unselected(name=...).
 */
package paymentMethod

data class UnselectedMethod(override val name: String) : PaymentMethod() {
    override fun toString(): String = "Unselected(name=$name)"
}
