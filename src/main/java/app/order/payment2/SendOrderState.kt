package app.order.payment2

import app.localization.Localization
import mvi.store.order.sendOrder.IdleState
import mvi.store.order.sendOrder.SendOrderStore

/** Whether the payment page's browser is ready. */
data class SendOrderSettings(val browerInitialized: Boolean)

/** What the send order screen shows: its [title] and the send order store's [state]. */
data class SendOrderState(val settings: SendOrderSettings, val title: String, val state: SendOrderStore.State = IdleState)

/** The send order screen's texts are the order creating texts. */
val Localization.sendOrder get() = orderCreating
