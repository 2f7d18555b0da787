package mvi.store.clientState

import address.DeliveryAddress
import module.common.domain.model.order.CallbackState
import order.OrderPaymentType
import order.OrderType
import settings.OrderSettings

/** Reload the client state from the server. */
data object ClientStateRefreshIntent : ClientStateStore.Intent

data class SelectDeliveryTypeAction(val orderType: OrderType) : ClientStateStore.Intent

/** The payment type as the checkout chooses it; the store sends its code among the order's payment types. */
data class SetPaymentTypeIntent(val paymentType: payment.PaymentType) : ClientStateStore.Intent

data class SelectPickupTerminalEvent(val terminalId: String) : ClientStateStore.Intent

data class SelectInHallTerminalEvent(val terminalId: String, val table: Int) : ClientStateStore.Intent

data class ClientStateAddressUpdate(val address: DeliveryAddress) : ClientStateStore.Intent

data object ResetDeliveryAddressIntent : ClientStateStore.Intent

/** The saved address [addressId] was deleted: the order's address goes when it is that one. */
data class ClientStateAddressEvent(val addressId: String) : ClientStateStore.Intent

data class SetPersonCountIntent(val personCount: Int) : ClientStateStore.Intent

data class SetConsumerInfoIntent(val consumerInfo: ConsumerInfo) : ClientStateStore.Intent

data class SetOrderNoteIntent(val note: String) : ClientStateStore.Intent

/** Any other change of the order details: [transform] gets the current ones. */
data class UpdateOrderSettingsIntent(val transform: (OrderSettings) -> OrderSettings) : ClientStateStore.Intent

/** The order's time: as soon as possible ([deliverRightNow]) or to [deliveryTime] (kept when null). */
data class ClientStateUpdateIntent(val deliveryTime: Long?, val deliverRightNow: Boolean) : ClientStateStore.Intent

data class SetCallbackStateIntent(val state: CallbackState) : ClientStateStore.Intent

data class SetPriorityServiceIntent(val active: Boolean) : ClientStateStore.Intent

data class SetServiceFeeIntent(val active: Boolean) : ClientStateStore.Intent

/** The customer's name, e-mail and phone for the order. */
data class ConsumerInfo(val name: String, val email: String, val phone: String)

/** Sent when a pickup terminal was saved. */
data class PickupSelected(val orderType: OrderType, val terminalId: String) : ClientStateStore.Effect

/** The same intent under the name the checkout's callback block uses. */
typealias ReservationViewModel = SetCallbackStateIntent

/** Where the order's receipt goes: [target] and its e-mail or phone [addressLine] (cart/setOrderData). */
data class Intent(val target: app.delivery.DeliveryMethod, val addressLine: String) : ClientStateStore.Intent
