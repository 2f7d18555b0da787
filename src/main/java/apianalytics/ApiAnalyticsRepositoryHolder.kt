package apianalytics

import core.network.api.ApiService

/** Holds the analytics' API access for a restaurant-scoped repository (ModuleLambda builds it over the app's [ApiService]; nothing calls a member of it yet). */
class ApiAnalyticsRepositoryHolder(private val apiService: ApiService)
