package app.legal

import collectors.StateCollector

import kotlinx.coroutines.flow.FlowCollector

class LoadLegalInformationJob(private val component: LegalInformationDetails) {

    suspend operator fun invoke() {
        val store = component.store
        // Load is requested before collecting; invoke stays suspended while the state flow runs.
        store.load()
        // The grab-bag EffectCollector's kind 13 (out of the build yet) does this: the mapped model replaces the component's.
        store.state.collect(StateCollector(4, FlowCollector<Any?> { value -> component.update { value!! } }, component))
    }
}
