package loader

import core.network.api.ApiService

/** A loader over the restaurant's API (KoinDefinitionFactory builds it over the app's [ApiService]; nothing calls a member of it yet). */
class ApiLoader(private val apiService: ApiService)
