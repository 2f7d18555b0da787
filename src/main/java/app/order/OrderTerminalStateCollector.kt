/*
 * Combines an order-terminal store's client and restaurant states through a mapper, recovers from
 * upstream errors, and hands each mapped value to a collector.
 */
package app.order

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import mvi.store.order.orderTerminal.ErrorRecoveryCollector
import mvi.store.order.orderTerminal.OrderTerminalStateCollector
import mvi.store.order.orderTerminal.OrderTerminalStateMapper
import mvi.store.order.orderTerminal.OrderTerminalStoreImpl

/**
 * combine emits only once both flows have produced a value, and catch covers only upstream
 * failures, not those thrown by the collector.
 */
suspend fun CoroutineScope.collectOrderTerminalState(store: OrderTerminalStoreImpl) = combine(
    flow = store.clientStateStore.state,
    flow2 = store.restaurantStore.state,
    transform = OrderTerminalStateMapper(store, null)
).catch(ErrorRecoveryCollector(3, null)).collect(OrderTerminalStateCollector(store))
