/*
 * Turns a product-detail view into a purchase analytics event and logs it through the router's
 * repository.
 */
package analytics.service

import feature.application.analytics.domain.model.PurchaseAnalyticsEvent
import module.common.service.Analytics
import module.common.service.DetailProductViewedEvent

internal class SendPurchaseEventCall(
    private val event: Analytics.Event,
    private val service: AnalyticsRouter,
) {


    suspend fun execute() {
        // A cast that throws for any other event type; the router creates this call only for
        // DetailProductViewedEvent.
        val detailProductViewedEvent = event as DetailProductViewedEvent
        val totalProduct = detailProductViewedEvent.product
        val productID = totalProduct.id
        val productOption = totalProduct.optionId
        // Missing data gets defaults: no category ids give an empty category, and a null price
        // gives 0.0.
        val category = totalProduct.categoryIds?.firstOrNull().orEmpty()
        val name = totalProduct.name.firstOrNull() ?: "Unknown"
        val price = totalProduct.actualPrice ?: 0.0

        val event = PurchaseAnalyticsEvent(category, productID, productOption, name, price)
        service.repository.value.logEvent(event)
    }
}
