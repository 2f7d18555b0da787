/*
 * SBP payment method carrying a name, printed as SBP(name=...).
 */
package paymentMethod

data class SbpMethod(override val name: String) : PaymentMethod() {
    override fun toString(): String = "SBP(name=$name)"
}
