package discounts

import core.network.api.ApiService

/** The discounts' time info repository (ModuleLambda builds it over the app's [ApiService]; nothing calls a member of it yet). */
class DiscountTimeInfoRepository(private val apiService: ApiService)
