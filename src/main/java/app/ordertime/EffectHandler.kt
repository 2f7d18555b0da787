/*
 * Turns order-time store effects into user alerts: AsapUnavailable, OrderUnavailable,
 * RestaurantClosed and TimeUnavailable each show one fixed message through AlertReporter.show.
 * EffectCollector passes the shared instance to the effect flow's collect, so emit runs once per
 * emitted effect.
 */
package app.ordertime

import alerts.AlertReporter

import kotlinx.coroutines.flow.FlowCollector

import mvi.store.order.orderTime.AsapUnavailable
import mvi.store.order.orderTime.OrderTimeStore
import mvi.store.order.orderTime.OrderUnavailable
import mvi.store.order.orderTime.RestaurantClosed
import mvi.store.order.orderTime.TimeUnavailable

internal class EffectHandler : FlowCollector<OrderTimeStore.Effect> {

    override suspend fun emit(value: OrderTimeStore.Effect) {
        when (value) {
            AsapUnavailable -> {
                AlertReporter.show(message = "Заказ \"Как можно скорее\" недоступен")
            }

            OrderUnavailable -> {
                AlertReporter.show(message = "Заказ ко времени недоступен")
            }

            RestaurantClosed -> {
                AlertReporter.show(message = "В данный момент ресторан не работает")
            }

            TimeUnavailable -> {
                AlertReporter.show(message = "Указанное время более недоступно. Выберите другое время")
            }
        }
    }

    companion object {
        /**
         * EffectHandler holds no state, so one instance can serve every collector.
         */
        val instance = EffectHandler()
    }
}
