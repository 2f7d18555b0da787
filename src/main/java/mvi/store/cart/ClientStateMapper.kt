/*
 * Turns the client-state store's state into a cart state and writes it into the cart store when it
 * differs. Order info becomes CartData and errors become ErrorState. The empty state also becomes
 * an ErrorState, while none or loading keep the last CartData marked idle, or CartIdle if there
 * was none. clientState is a var, read afresh on each invoke.
 */
package mvi.store.cart

import kotlinx.coroutines.flow.update
import mvi.store.clientState.ClientStateStore
import mvi.store.clientState.ClientOrderInfo
import mvi.store.clientState.ClientStateLoading
import mvi.store.clientState.ClientStateError
import mvi.store.clientState.ClientStateEmpty
import mvi.store.clientState.ClientStateNone

internal class ClientStateMapper(
  var clientState : ClientStateStore.State,
  val store: CartStoreImpl) : () -> Unit {
   override fun invoke() {
    val newState = when (clientState) {
      is ClientOrderInfo -> {
        val orderInfo = (clientState as ClientOrderInfo).order
        val totalInfo = orderInfo.cart
        CartData(
            totalInfo.lines.filter { !it.isAdditional },
            totalInfo.count,
            totalInfo.lines.size,
            isIdle = false,
            totalInfo.sum,
            null,
            totalInfo.points,
            orderInfo.invalid,
            orderInfo.messages
          )
      }
      is ClientStateError -> ErrorState((clientState as ClientStateError).message.orEmpty())
      ClientStateEmpty -> ErrorState("client state store idle state??")
      ClientStateNone, ClientStateLoading -> {
        val oldState = store.state.value
        (if (oldState is CartData) oldState.copy(isIdle = true) else CartIdle) as CartStore.State
      }
    }
    if(newState != store.state.value)
      store.state.update{newState}
  }
}
