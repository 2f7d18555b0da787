package app.order.callback

import app.productdetails4.AppGraph
import feature.application.localization.api.LocalizationProvider
import module.common.domain.model.order.CallbackState
import mvi.store.clientState.ClientStateStore

/** The customer's answer to "call me back" at checkout. */
sealed interface CallbackOption

/** Call me back. */
data object Takeaway : CallbackOption

/** Don't call me back. */
data object Delivery : CallbackOption

/** Not answered yet. */
data object Reservation : CallbackOption

/** What the checkout's callback block shows. */
sealed class ViewState

/** Before the client state is read: not answered, with the callback texts. */
internal val InitialState: ViewState
    get() = ShowState(false, Reservation, AppGraph.koin().get<LocalizationProvider>().strings.callback)

/** The order's answer as the client state holds it; null until the state is loaded. */
val ClientStateStore.State.callbackState: CallbackOption?
    get() = when (orderData?.order?.callback) {
        CallbackState.Selected -> Takeaway
        CallbackState.Declined -> Delivery
        CallbackState.Unselected -> Reservation
        null -> null
    }
