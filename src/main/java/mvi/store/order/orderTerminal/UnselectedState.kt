/*
 * State for when no terminal is resolved, holding only the order type and the optional service
 * fee.
 */
package mvi.store.order.orderTerminal

import order.OrderType

class UnselectedState(
    val orderType: OrderType,
    val serviceFee: Double?,
) : OrderTerminalStore.State {
    /**
     * Value equality on both fields lets the state flow skip a repeated unselected result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnselectedState) return false
        if (orderType != other.orderType) return false
        if (serviceFee != other.serviceFee) return false
        return true
    }

    override fun hashCode(): Int {
        var result = orderType.hashCode()
        result = 31 * result + (serviceFee?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "Unselected(orderType=$orderType, serviceFee=$serviceFee)"
}
