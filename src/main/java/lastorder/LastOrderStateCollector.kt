/*
 * Receives each mapped last-order model. When the model is LastOrderData, it starts status
 * tracking for that order id, then passes the model on only when it differs from the current one.
 */
package lastorder

import com.google.crypto.tink.internal.v_2
import kotlinx.coroutines.flow.FlowCollector
import mvi.store.orderInfo.orderStatus.OrderStatusStore

class LastOrderStateCollector(
    private val component: LastOrderComponent2
) : FlowCollector<LastOrderModel> {

    override suspend fun emit(value: LastOrderModel) {
        // Tracking is dispatched on every LastOrderData emission, including ones equal to the
        // current model.
        if (value is LastOrderData) {
            component.orderStatusStore.value.dispatch(
                OrderStatusStore.Intent.StartTrackingIntent(
                    orderId = value.orderId,
                    coroutineScope = component.coroutineScope
                )
            )
        }
        // Equality is structural because LastOrderData is a data class, so an identical model is
        // dropped.
        if (value != component.stateHolder.current()) {
            // The lambda ignores its argument and returns the new model.
            v_2.L(component.scope) { value }
        }
    }
}
