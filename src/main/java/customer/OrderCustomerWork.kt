package customer

import app.auth2.Authorized
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import mvi.store.clientState.ClientOrderInfo
import mvi.store.clientState.ConsumerInfo
import mvi.store.clientState.SetConsumerInfoIntent
import mvi.store.order.orderCustomer.OrderCustomerStoreImpl
import mvi.utils.store.Loaded

// The customer store's work: its fields follow the order's saved details, a logged-in user's profile
// fills the empty ones, and each valid field is saved to the order.

/** The saved name, phone and e-mail of the order; a field being typed with an error keeps its text. */
suspend fun OrderCustomerStoreImpl.observeOrder() {
    clientStateStore.state.collect { client ->
        val details = (client as? ClientOrderInfo)?.order?.details ?: return@collect
        updateCustomer { current ->
            current.copy(
                name = if (current.nameError) current.name else details.name,
                nameError = current.nameError,
                phone = details.phone.ifEmpty { current.phone },
                email = if (current.emailError) current.email else details.email,
                emailError = current.emailError,
            )
        }
    }
}

/** When a user logs in, their profile's name, phone and e-mail fill the order's empty fields. */
suspend fun OrderCustomerStoreImpl.observeCabinet() {
    cabinetStore.state.collect { auth ->
        val profile = (auth as? Authorized)?.profileData ?: return@collect
        val details = (clientStateStore.state.first { it is ClientOrderInfo } as ClientOrderInfo).order.details
        if (details.name.isNotEmpty() && details.phone.isNotEmpty() && details.email.isNotEmpty()) return@collect
        submit(OrderCustomerState(details.name.ifEmpty { profile.name }, false, details.phone.ifEmpty { profile.phone }, details.email.ifEmpty { profile.email }))
    }
}

/** A restaurant change empties the session's order: the fields follow it (see [observeOrder]). */
suspend fun OrderCustomerStoreImpl.observeRestaurant() {
    restaurantStore.state.collect { }
}

suspend fun OrderCustomerStoreImpl.submitName(state: OrderCustomerState) = submit(state)

suspend fun OrderCustomerStoreImpl.submitEmail(state: OrderCustomerState) = submit(state)

suspend fun OrderCustomerStoreImpl.submitPhone(state: OrderCustomerState) = submit(state)

private fun OrderCustomerStoreImpl.submit(state: OrderCustomerState) =
    clientStateStore.dispatch(SetConsumerInfoIntent(ConsumerInfo(state.name, state.email, state.phone)))

private fun OrderCustomerStoreImpl.updateCustomer(change: (OrderCustomerState) -> OrderCustomerState) =
    mutableState.update { Loaded(change((it as? Loaded<*>)?.data as? OrderCustomerState ?: OrderCustomerState())) }
