/*
 * Collects platform store effects: each PlatformEffect becomes a Unit emission on the holder's
 * refreshTrigger, which SessionRefreshJob debounces before refreshing the session.
 */
package app.session.sync

import kotlinx.coroutines.flow.FlowCollector
import mvi.utils.platform.PlatformEffect
import mvi.utils.platform.PlatformStore
import session.SessionHolder

class EffectCollector(
    private val owner: SessionHolder,
) : FlowCollector<PlatformStore.Effect> {

    override suspend fun emit(value: PlatformStore.Effect) {
        when (value) {
            PlatformEffect -> {
                owner.refreshTrigger.emit(Unit)
            }
        }
    }
}
