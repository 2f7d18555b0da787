package requests

import core.network.api.ApiService

/** A reader of the restaurant's API (KoinDefinitionFactory builds it over the app's [ApiService]; nothing calls a member of it yet). */
class ApiReader(private val apiService: ApiService)
