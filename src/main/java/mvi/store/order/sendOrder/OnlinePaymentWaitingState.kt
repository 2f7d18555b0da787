/*
 * Send-order state for an order awaiting online payment, holding its id, number, link type,
 * payload and creation timestamp, and printed as OnlinePaymentWaiting.
 */
package mvi.store.order.sendOrder

import payment.LinkType
import time.Timestamp

data class OnlinePaymentWaitingState(
    val orderId: String,
    val orderNumber: Int,
    val type: LinkType,
    val payload: String,
    val created: Timestamp,
): SendOrderStore.State {

    // The send-order result's payment branch reads the wait under these names.
    val paymentType get() = type
    val amount get() = orderNumber
    /**
     * Returns the payload unchanged, whatever the link type.
     */
    val paymentUrl get() = payload

    override fun toString(): String =
        "OnlinePaymentWaiting(orderId=$orderId, orderNumber=$orderNumber, type=$type, payload=$payload, created=$created)"
}
