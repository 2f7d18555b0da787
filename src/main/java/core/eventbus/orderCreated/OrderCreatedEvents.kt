package core.eventbus.orderCreated

import flows.AlertChannel
import flows.FlowBuilders

/** An order was completed: the screens showing orders load them again. */
data object OrderCreatedRefreshEvent : OrderCreatedEventBus.OrderResult

/** Sending or processing an order ended without completing it: the screens bring their state in line with the server. */
data object OrderCreatedSyncEvent : OrderCreatedEventBus.OrderResult

fun OrderCreatedEventBus(): OrderCreatedEventBus = DefaultOrderCreatedEventBus()

/** Hands each result to the listeners of that moment; nothing is replayed. */
internal class DefaultOrderCreatedEventBus : OrderCreatedEventBus {
    private val events = FlowBuilders.mutableSharedFlow(0, 16, null, 4)

    override suspend fun publish(orderResult: OrderCreatedEventBus.OrderResult) = events.emit(orderResult)

    override fun events(): AlertChannel = events
}
