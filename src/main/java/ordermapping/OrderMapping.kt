/*
 * Maps a cabinet history item to the OrderUi row that order lists show, turning its numeric status
 * into localized text.
 */
package ordermapping

import app.localization.cart.OrderStatusStrings
import orders.CabinetHistoryItem
import orderstatus.OrderStatus

/**
 * The order's card: its status text from [strings] (as app.holder.CommonUtils.getOrderStatusText
 * maps it; that grab-bag is out of the build), undefined for a status code it does not know.
 */
fun CabinetHistoryItem.toOrderUi(strings: OrderStatusStrings): OrderUi {
    // The status code is read as an OrderStatus ordinal. Because this when names all 32 entries
    // without an else, a code of 32 or -1 falls back to UNDEFINED and shows the undefined text.
    val text = when (OrderStatus.entries.getOrElse(status) { OrderStatus.UNDEFINED }) {
        // With no else branch, a new OrderStatus entry needs its own branch here before this
        // compiles.
        OrderStatus.UNDEFINED -> strings.undefined
        OrderStatus.SAVED_LOCALLY -> strings.savedLocally
        OrderStatus.SAVED -> strings.saved
        OrderStatus.PAYMENT_READY_FOR_PROCESSING -> strings.paymentReadyForProcessing
        OrderStatus.PAYMENT_PROCESSING -> strings.paymentProcessing
        OrderStatus.PAID -> strings.paid
        OrderStatus.READY_TO_SEND -> strings.readyToSend
        OrderStatus.SENDING -> strings.sending
        OrderStatus.SENT -> strings.sent
        OrderStatus.PAYMENT_FAILED -> strings.paymentFailed
        OrderStatus.SEND_FAILED -> strings.sendFailed
        OrderStatus.CANCELLED -> strings.cancelled
        OrderStatus.ARRIVED -> strings.arrived
        OrderStatus.ACCEPT -> strings.accept
        OrderStatus.VIEWED -> strings.viewed
        OrderStatus.EDITED -> strings.edited
        OrderStatus.RECEIPT -> strings.receipt
        OrderStatus.COOKING -> strings.cooking
        OrderStatus.DELIVERING -> strings.delivering
        OrderStatus.READY -> strings.ready
        OrderStatus.COMPLETED -> strings.completed
        OrderStatus.EXECUTED -> strings.executed
        OrderStatus.FINISHED -> strings.finished
        OrderStatus.DELETED_BY_USER -> strings.deletedByUser
        OrderStatus.DELETED_AUTOMATICALLY -> strings.deletedAutomatically
        OrderStatus.DOUBLE -> strings.double
        OrderStatus.TEST -> strings.test
        OrderStatus.DELETED -> strings.deleted
        OrderStatus.NOT_FOUND_IN_DB -> strings.notFoundInDB
        OrderStatus.ERROR_SAVING -> strings.errorSaving
        OrderStatus.NOT_ENOUGH_POINTS -> strings.notEnoughPoints
        OrderStatus.DELIVERED -> strings.delivered
    }
    // Only the id, number, total sum and status text reach the row, and every other field of the
    // item is dropped.
    return OrderUi(id, number, sumTotal, text)
}
