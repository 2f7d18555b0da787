/*
 * Turns each collected event into at most one in-app and emits that choice, possibly null,
 * downstream. Candidates are filtered, logged, sorted with SortComparator(2), then handed to the
 * chooser together with the event. The event handler always runs before the emit, so downstream
 * sees a choice only after the event has been handled.
 */
package app.inapp

import androidx.media3.common.audio.b_2
import app.galvenor.internal.InitState
import app.galvenor.internal.InitStateTracker
import app.model.product.SortComparator
import cloud.galvenor.mobile_sdk.inapp.domain.interfaces.repositories.InAppRepository
import cloud.galvenor.mobile_sdk.inapp.domain.models.InApp
import cloud.galvenor.mobile_sdk.models.l
import cloud.galvenor.mobile_sdk.models.n_2
import kotlinx.coroutines.flow.FlowCollector

class EventInAppCollector(
    @JvmField val downstream: FlowCollector<InApp?>,
    @JvmField val processor: InAppProcessor,
    @JvmField val inApps: List<InApp>
) : FlowCollector<n_2> {
    override suspend fun emit(event: n_2) {
        // For any event other than l, candidates are the repository's unshown in-apps looked up by
        // the event's name; for l, the fixed inApps list is used instead.
        val sorted: List<InApp> = if (event != l) {
            (processor.repositoryProvider.repository as InAppRepository)
                .getUnShownOperationalInAppsByOperation(event.name)
        } else {
            inApps
        }
        val supports = processor.inAppFilter.filter(sorted)
        b_2.H(processor, "Event: ${event.name} combined with $supports")
        val grouped = supports.sortedWith(SortComparator(2))
        val inApp = processor.inAppChooser.choose(grouped, event)
        processor.eventHandler.handle(event)
        // The app start event marks the startup state as reached.
        if (event == l) {
            InitStateTracker.completeState(InitState.APP_STARTED)
        }
        downstream.emit(inApp)
    }
}
