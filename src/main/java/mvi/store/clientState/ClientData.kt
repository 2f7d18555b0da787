package mvi.store.clientState

import clientstate.ClientState
import clientstate.dto.CartLineDto
import common.WarningLevel
import messages.PriorityMessage

/** The client state's states under the names the grab-bag app.ui.screens.StateMapper uses. */
typealias ClientData = ClientOrderInfo
typealias ClientError = ClientStateError
typealias ClientIdle = ClientStateNone
typealias ClientLoading = ClientStateLoading

/**
 * The loaded order as the order total, the terminal picker and the e-mail banners read it: its
 * sum and minimum, the server's messages, the order's contact and terminal. The session's order
 * keeps no account: its balance is 0 and its e-mail counts as neither confirmed nor subscribed.
 */
class ClientView(order: ClientState) {
    val total: Double = order.finalPrice
    val isBlocked: Boolean = order.invalid
    val limits = Limits(order.deliveryPaymentInfo.modifiedMinSum)
    val warnings: List<Warning>? = order.messages.map { Warning(it, WarningLevel.Info) }
    val messages: List<PriorityMessage>? = order.priorityMessages
    val account = Account(Balance(0.0), null, false, false, order.cart.lines)
    val profile = Profile(order.details.email.ifEmpty { null }, listOfNotNull(order.details.phone.ifEmpty { null }), order.details.name)
    val settings = Settings(order.terminalId)

    data class Limits(val minimumOrder: Double)
    data class Warning(val text: String, val level: WarningLevel)
    data class Balance(val amount: Double)
    data class Account(
        val balance: Balance,
        val currency: String?,
        val isEmailConfirmed: Boolean,
        val isSubscribed: Boolean,
        val cartItems: List<CartLineDto>,
    )
    data class Profile(val email: String?, val phones: List<String>, val name: String = "") {
        val phone: String get() = phones.firstOrNull().orEmpty()
    }

    /** The order's contact phone; null when it has none. */
    fun mainContact(): String? = profile.phones.firstOrNull()
    data class Settings(val terminalId: String?)
}
