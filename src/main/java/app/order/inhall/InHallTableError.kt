/*
 * Error variant of InHallTableState carrying one message; prints as Error(message=...).
 */
package app.order.inhall

internal data class InHallTableError(
    val message: String,
) : InHallTableState() {
    override fun toString(): String = "Error(message=$message)"
}
