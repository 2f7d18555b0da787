/*
 * Combines the details and client store states and maps each pair through LastOrderMapper. The
 * resulting models go to LastOrderStateCollector; collection suspends for as long as the source
 * flows run.
 */
package lastorder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

class ObserveLastOrderState(
    private val component: LastOrderComponent2
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // combine first emits after both flows have produced a value, then emits again whenever
        // either one changes.
        combine(
            component.orderDetailsStore.value.state,
            component.clientStateStore.value.state,
            transform = LastOrderMapper(component)::invoke
        ).collect(LastOrderStateCollector(component))
    }
}
