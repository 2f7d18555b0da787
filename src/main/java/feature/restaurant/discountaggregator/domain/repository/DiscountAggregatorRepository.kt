package feature.restaurant.discountaggregator.domain.repository

import discount.DiscountItem
import model.Result2

/** The restaurant's running time-limited discounts. */
interface DiscountAggregatorRepository {
    suspend fun getDiscounts(): Result2<List<DiscountItem>>
}
