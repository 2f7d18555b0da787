/*
 * Collects FlowBuilders.periodic over the component's events, called with 1000L, into a
 * ChangeCollector.
 */
package app.payment.change

import flows.FlowBuilders

internal class PeriodicCollector(
    private val owner: PaymentChangeComponent,
) {
    suspend fun run() {
        FlowBuilders.periodic(owner.events, 1000L).collect(ChangeCollector(owner))
    }
}
