/*
 * One selectable order type with its label and enabled flag; toString prints the type as id.
 */
package app.order.type

import app.topbar.BackTopBar

data class OrderTypeItem(
    val orderType: BackTopBar,
    val label: String,
    val enabled: Boolean,
) {
    override fun toString(): String =
        "OrderTypeItem(id=$orderType, label=$label, enabled=$enabled)"
}
