package fetcher

import core.network.api.ApiService

/** A fetcher over the restaurant's API (KoinDefinitionFactory builds it over the app's [ApiService]; nothing calls a member of it yet). */
class ApiFetcher(private val apiService: ApiService)
