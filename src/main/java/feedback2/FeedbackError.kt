/*
 * A failed feedback state that carries a message and prints as Error(message=...).
 */
package feedback2

data class FeedbackError(
    val message: String,
) : FeedbackState() {

    override fun toString(): String = "Error(message=$message)"
}
