package bridge

import core.network.api.ApiService

/** A bridge to the restaurant's API (KoinDefinitionFactory builds it over the app's [ApiService]; nothing calls a member of it yet). */
class ApiBridge(private val apiService: ApiService)
