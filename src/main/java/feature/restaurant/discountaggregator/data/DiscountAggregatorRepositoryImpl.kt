/*
 * Gets the discounts by handing itself to DiscountTimeInfoLoader and returning what its load
 * gives.
 */
package feature.restaurant.discountaggregator.data

import app.discounts.timeinfo.DiscountTimeInfoLoader
import core.network.api.ApiService
import feature.restaurant.discountaggregator.domain.repository.DiscountAggregatorRepository

/** Loads the discounts through [DiscountTimeInfoLoader]. */
class DiscountAggregatorRepositoryImpl(val apiService: ApiService) : DiscountAggregatorRepository {
    /**
     * A new loader is built on each call.
     */
    override suspend fun getDiscounts() = DiscountTimeInfoLoader(this).load()
}
