/*
 * Publishes order results through a suspending call and hands out an AlertChannel of events.
 */
package core.eventbus.orderCreated

import flows.AlertChannel

interface OrderCreatedEventBus {

    suspend fun publish(orderResult: OrderResult)

    fun events(): AlertChannel

    interface OrderResult
}
