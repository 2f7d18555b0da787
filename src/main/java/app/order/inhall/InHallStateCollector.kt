/*
 * Casts the component's lazily resolved store to InHallSimpleStore and collects its state through
 * a StateMappingCollector wrapping a StateCollector; invoke suspends while collecting.
 */
package app.order.inhall

import app.presentation.mapping.StateMappingCollector
import app.presentation.mapping.StateCollector
import mvi.store.order.inHall.simple.InHallSimpleStore

internal class InHallStateCollector(private val component: InHallTableComponentImpl) {
    suspend fun invoke() {
        val state = (component.storeLazy.value as InHallSimpleStore).state
        val mapper = StateCollector(13, component)
        state.collect(StateMappingCollector(14, mapper, component))
    }
}
