package proxy

import core.network.api.ApiService

/** A proxy to the restaurant's API (KoinDefinitionFactory builds it over the app's [ApiService]; nothing calls a member of it yet). */
class ApiProxy(private val apiService: ApiService)
