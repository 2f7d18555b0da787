package mvi.store.cart

import kotlinx.coroutines.flow.update
import mvi.store.clientState.ClientStateStore
import mvi.store.clientState.ClientOrderInfo
import mvi.store.clientState.ClientStateLoading
import mvi.store.clientState.ClientStateEmpty
import mvi.store.clientState.ClientStateNone
import aggregator.CartLineType

internal class ClientStateMapper(
  var clientState : ClientStateStore.State,
  val store: CartStoreImpl) : () -> Unit {
   override fun invoke() {
    val newState = when (clientState) {
      is ClientOrderInfo -> {
        val orderInfo = (clientState as ClientOrderInfo).aggregatorState
        val totalInfo = orderInfo.total
        // The listed lines exclude ADDITIONAL_PRODUCT entries, but the product count passed below
        // uses every line, so the two can differ.
        CartData(
            totalInfo.products.filter { it.type != CartLineType.ADDITIONAL_PRODUCT },
            totalInfo.totalQuantity(),
            totalInfo.products.size,
            isIdle = false,
            totalInfo.sum.amount,
            null,
            orderInfo.points.promotionalPoints,
            totalInfo.blockingBanner,
            totalInfo.banner
          )
      }
      is ClientStateLoading -> ErrorState((clientState as ClientStateLoading).message)
      ClientStateEmpty -> ErrorState("client state store idle state??")
      // Keeps the last cart contents visible but flags them idle. Without earlier CartData the
      // state becomes CartIdle.
      ClientStateNone -> {
        val oldState = store.state.value
        (if (oldState is CartData) oldState.copy(isIdle = true) else CartIdle) as CartStore.State
      }
    }
    if(newState != store.state.value)
      store.state.update{newState}
  }
}
