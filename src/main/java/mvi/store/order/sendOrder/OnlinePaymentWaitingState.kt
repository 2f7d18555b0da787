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

    /**
     * The payload is printed in full along with its type and creation time.
     */
    override fun toString(): String =
        "OnlinePaymentWaiting(orderId=$orderId, orderNumber=$orderNumber, type=$type, payload=$payload, created=$created)"
}
