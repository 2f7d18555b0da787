/*
 * Order state for a failure, holding a message and numeric code.
 */
package orderhistory

/**
 * Состояние ошибки
 */
data class ErrorState(
    val message: String,
    val code: Int
) : OrderState() {
    override fun toString(): String = "Error(message=$message, code=$code)"
}
