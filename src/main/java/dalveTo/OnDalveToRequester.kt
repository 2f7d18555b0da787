package dalveTo

import mvi.store.orderInfo.OrderDetailsStore
import mvi.store.orderInfo.orderStatus.StartTrackingStatus

/**
 * Tracks the status (and so the courier's place) of the order whose details are loaded, again each
 * time they load. Suspends for as long as it collects, so it must run in its own coroutine.
 */
internal suspend fun OnDalveToRequester(component: DefaultDalveToComponent) {
    component.orderDetailsStore.state.collect { state ->
        if (state is OrderDetailsStore.State.Loaded) {
            component.orderStatusStore.dispatch(
                StartTrackingStatus(state.orderInfo.id, coroutineScope = component.scope, currentStatus = state.orderInfo.status)
            )
        }
    }
}
