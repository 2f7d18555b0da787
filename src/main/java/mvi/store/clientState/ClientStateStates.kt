package mvi.store.clientState

import clientstate.ClientState

/** Before the first load. */
data object ClientStateEmpty : ClientStateStore.State

/** A load is running. */
data object ClientStateLoading : ClientStateStore.State

/** The session has no client state (the restaurant changed and nothing is loaded yet). */
data object ClientStateNone : ClientStateStore.State

/** The last load failed. */
data class ClientStateError(val message: String?, val cause: Throwable? = null) : ClientStateStore.State

/** The loaded client state. */
data class ClientOrderInfo(val order: ClientState) : ClientStateStore.State {
    override val data: ClientOrderInfo get() = this
    override val orderData: ClientOrderInfo get() = this

    /** The order as the grab-bag StateMapper reads it (ClientData.kt). */
    val client: ClientView get() = ClientView(order)

    /** The cart's lines, as the sent order's analytics read them. */
    val products get() = order.cart.lines
}
