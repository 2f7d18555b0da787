package endpoint

import core.network.api.ApiService

/** An endpoint of the restaurant's API (KoinDefinitionFactory builds it over the app's [ApiService]; nothing calls a member of it yet). */
class ApiEndpoint(private val apiService: ApiService)
