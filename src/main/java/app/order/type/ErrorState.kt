/*
 * Model carrying an error message, printed as Error(message=...).
 */
package app.order.type

data class ErrorState(
    val message: String,
) : Model() {
    override fun toString(): String =
        "Error(message=$message)"
}
