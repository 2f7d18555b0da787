/*
 * Routes analytics events by type. track launches a coroutine on an IO-dispatched scope for
 * product-detail views and category views and ignores every other listed event. The launched calls
 * read the lazily injected repository back through this router, so it is resolved on the first
 * such event.
 */
package analytics.service

import feature.application.analytics.domain.repository.AnalyticsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import module.common.service.AddProductToCartEvent
import module.common.service.Analytics
import module.common.service.AppStartedEvent
import module.common.service.CreateOrderEvent
import module.common.service.DetailProductViewedEvent
import module.common.service.RemoveProductFromCartEvent
import module.common.service.SuccessOrderEvent
import module.common.service.ViewedCategoryEvent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AnalyticsRouter : Analytics, KoinComponent {

    val repository: Lazy<AnalyticsRepository> = inject()
    /**
     * track returns at once; logging runs later on an IO thread.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    override fun track(event: Analytics.Event) {
        when (event) {
            is AddProductToCartEvent -> { }
            is CreateOrderEvent -> { }
            is DetailProductViewedEvent -> scope.launch { SendPurchaseEventCall(event, this@AnalyticsRouter).execute() }
            is ViewedCategoryEvent -> scope.launch { SendScreenEventCall(event, this@AnalyticsRouter).execute() }
            is RemoveProductFromCartEvent -> { }
            is SuccessOrderEvent -> { }
            AppStartedEvent -> { }
        }
    }
}
