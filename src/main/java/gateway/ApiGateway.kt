package gateway

import core.network.api.ApiService

/** A gateway to the restaurant's API (KoinDefinitionFactory builds it over the app's [ApiService]; nothing calls a member of it yet). */
class ApiGateway(private val apiService: ApiService)
