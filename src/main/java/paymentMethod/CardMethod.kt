/*
 * Card payment method carrying a name, printed as Card(name=...).
 */
package paymentMethod

data class CardMethod(override val name: String) : PaymentMethod() {
    override fun toString(): String = "Card(name=$name)"
}
