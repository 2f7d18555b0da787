package connector

import core.network.api.ApiService

/** A connector to the restaurant's API (KoinDefinitionFactory builds it over the app's [ApiService]; nothing calls a member of it yet). */
class ApiConnector(private val apiService: ApiService)
