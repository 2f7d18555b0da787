/*
 * Header rows of an order screen: delivery target, number, status and an optional comment.
 */
package app.flow.order

data class BaseInfo(
    val id: String,
    val deliveryTarget: OrderRow,
    val orderNumber: OrderRow,
    val orderStatus: OrderRow,
    val comment: OrderRow?
)
