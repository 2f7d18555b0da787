/*
 * Mirrors InHallStateCollector for the selection component: casts its lazily resolved store to
 * InHallSimpleStore and collects the state through a StateMappingCollector wrapping a
 * StateCollector, suspending while collecting.
 */
package app.order.inhall

import app.presentation.mapping.StateCollector
import app.presentation.mapping.StateMappingCollector
import mvi.store.order.inHall.simple.InHallSimpleStore

internal class TableSelectStateCollector(private val component: InHallTableSelectComponentImpl) {
    suspend fun invoke() {
        val state = (component.storeLazy.value as InHallSimpleStore).state
        val mapper = StateCollector(14, component)
        state.collect(StateMappingCollector(15, mapper, component))
    }
}
