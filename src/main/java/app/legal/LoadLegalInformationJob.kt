/*
 * Asks the component's store to load, then collects its state through a StateCollector that wraps
 * an EffectCollector.
 */
package app.legal

import collectors.StateCollector

import app.order.timeselect.EffectCollector

class LoadLegalInformationJob(private val component: LegalInformationDetails) {

    suspend operator fun invoke() {
        val store = component.store
        store.load()
        store.state.collect(StateCollector(4, EffectCollector(13, component), component))
    }
}
