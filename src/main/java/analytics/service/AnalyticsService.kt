/*
 * Forwards each tracked event to a dispatch job launched on the service's scope. Construction also
 * starts a client-state listener. The listener and the dispatch job reach back into this instance
 * for the state store, the cart-line buffer and the analytics targets.
 */
package analytics.service

import analytics2.AppMetricaAnalytics
import clientstate.dto.CartLineDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mvi.store.clientState.ClientStateStore
import module.common.service.Analytics
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AnalyticsService : Analytics, KoinComponent {


    /** The cart lines of the last client state, read and set by the Java collector. */
    @JvmField
    internal var buffer: List<CartLineDto>? = null
    val scope: CoroutineScope =
        androidx.privacysandbox.ads.adservices.java.internal.a_2.i(Dispatchers.Main, Dispatchers.Main)
    internal val repositoryLazy: Lazy<ClientStateStore> = inject()
    @JvmField
    internal val analyticsList: ArrayList<Analytics?> = arrayListOf(
        AppMetricaAnalytics(),
        null,
    )

    init {

        // Launched from init, so listening begins as soon as the service is built.
        scope.launch {  ListenCartStateCall(this@AnalyticsService).execute() }

    }

    override fun track(event: Analytics.Event) {
        scope.launch { AnalyticsEventDispatchJob(event, this@AnalyticsService).execute() }
    }

}
