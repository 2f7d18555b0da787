/*
 * Turns order-details store effects into user alerts: a failed repeat forwards its own message to
 * the alert reporter, and a successful repeat sends a fixed confirmation text.
 */
package orderhistory

import alerts.AlertReporter
import alerts.EventMessage
import kotlinx.coroutines.flow.FlowCollector
import mvi.store.orderInfo.OrderDetailsStore
import mvi.store.orderInfo.RepeatOrderError
import mvi.store.orderInfo.RepeatOrderSuccess

object OrderEffectCollector : kotlinx.coroutines.flow.FlowCollector<OrderDetailsStore.Effect> {
    override suspend fun emit(effect: OrderDetailsStore.Effect) {
        // Effects of any other kind fall through without sending an alert.
        when (effect) {
            is RepeatOrderError -> {
                AlertReporter.send(EventMessage(message = effect.message))
            }

            RepeatOrderSuccess -> {
                AlertReporter.send(EventMessage(message = "Заказ успшено повторен"))

            }
        }
    }
}
