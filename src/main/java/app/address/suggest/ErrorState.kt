/*
 * Suggests state holding an error message, printed as Error(message=...).
 */
package app.address.suggest

data class ErrorState(
    val message: String,
) : SuggestsState() {
    override fun toString(): String = "Error(message=$message)"
}
