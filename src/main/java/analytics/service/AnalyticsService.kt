package analytics.service

import analytics2.AppMetricaAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mvi.store.clientState.ClientStateStore
import module.common.service.Analytics
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AnalyticsService : Analytics, KoinComponent {


    internal var buffer: ArrayList<Analytics.Event>? = null
    val scope: CoroutineScope =
        androidx.privacysandbox.ads.adservices.java.internal.a_2.i(Dispatchers.Main, Dispatchers.Main)
    internal val repositoryLazy: Lazy<ClientStateStore> = inject()
    internal val analyticsList: ArrayList<Analytics?> = arrayListOf(
        AppMetricaAnalytics(),
        null,
    )

    /**
     * Constructing the service starts the cart-state listener, with no separate start call.
     */
    init {

        // The listener runs in `scope` for as long as collection lasts.
        scope.launch {  ListenCartStateCall(this@AnalyticsService).execute() }

    }

    override fun track(event: Analytics.Event) {
        // Each event gets its own coroutine, so `track` returns without waiting for dispatch.
        scope.launch { analyticsList.forEach { it?.track(event) } }
    }

}
