/*
 * Keeps the order summary in step with four stores: combine reruns buildSummary whenever any store
 * emits, once each has emitted, and every result replaces the component's state. Needs the summary
 * role, since it reads its lazy lookups, and cabinet state must be an AuthState.
 */
package app.orderSummary

import app.auth2.AuthState
import kotlinx.coroutines.flow.combine
import mvi.store.clientState.ClientStateStore
import mvi.store.order.deliveryPriceStore.DeliveryPriceStore
import mvi.store.order.orderTerminal.OrderTerminalStore
import mvi.store.user.cabinet.CabinetStore

class SummaryLoader(private val component: OrderSummaryComponent) { suspend fun load() { combine(
    (component.clientStateLazy.value as ClientStateStore).state,
    (component.orderTerminalLazy.value as OrderTerminalStore).state,
    ((component.cabinetStore as Lazy<*>).value as CabinetStore).state,
    ((component.deliveryPriceLazy as Lazy<*>).value as DeliveryPriceStore).state,
) { clientState, orderTerminalState, cabinetState, deliveryPriceState -> buildSummary(
    component = component,
    clientState = clientState,
    orderTerminalState = orderTerminalState,
    orderType = cabinetState as AuthState,
    deliveryPriceState = deliveryPriceState
) }.collect { component.mutableState.value = it } } }
