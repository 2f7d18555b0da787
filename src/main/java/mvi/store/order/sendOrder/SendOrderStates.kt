package mvi.store.order.sendOrder

import sendorder.SendOrderRequest

/** Nothing sent yet. */
data object IdleState : SendOrderStore.State

/** The server took the order; it is being processed. */
data class OrderCreatingSuccessState(val request: SendOrderRequest) : SendOrderStore.State

/** Send the session's order. */
data object StartSending : SendOrderStore.Event

/** Send it again after a failure. */
data object RetrySending : SendOrderStore.Event

/** The customer has paid on the payment page: follow the payment's status. */
data object PayOnline : SendOrderStore.Event

/** The store's effects under the name its implementation uses. */
typealias SendOrderEffect = SendOrderStore.Effect

// The payment effects under the names the send order screen uses.
typealias OnlinePayment = ExternalLinkOnlinePaymentEffect
typealias PSBOnlinePayment = HtmlFormOnlinePaymentEffect
