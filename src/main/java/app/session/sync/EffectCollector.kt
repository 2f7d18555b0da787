package app.session.sync

import kotlinx.coroutines.flow.FlowCollector
import mvi.utils.platform.PlatformEffect
import mvi.utils.platform.PlatformStore

class EffectCollector(
    private val owner: ContactLinksCompanion,
) : FlowCollector<PlatformStore.Effect> {

    override suspend fun emit(value: PlatformStore.Effect) {
        when (value) {
            // Every PlatformEffect becomes a refresh request, which SessionRefreshJob then
            // debounces.
            PlatformEffect -> {
                owner.refreshTrigger.emit(Unit)
            }
        }
    }
}
