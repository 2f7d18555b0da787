/*
 * Carries an error message as a payment state, printed as Error(message=...).
 */
package app.legal

data class ErrorState(val message: String) : PaymentState() {

    override fun toString(): String = "Error(message=$message)"
}
