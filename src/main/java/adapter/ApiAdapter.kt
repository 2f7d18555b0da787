package adapter

import core.network.api.ApiService

/** An adapter over the restaurant's API (KoinDefinitionFactory builds it over the app's [ApiService]; nothing calls a member of it yet). */
class ApiAdapter(private val apiService: ApiService)
