/*
 * Error variant of OrderState. Its text shows as Error(message=…).
 */
package app.flow.order

data class OrderErrorState(
    val message: String
) : OrderState() {
    override fun toString(): String = "Error(message=$message)"
}
