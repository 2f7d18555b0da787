package requests

import core.network.api.ApiService

/** A requester of the restaurant's API (KoinDefinitionFactory builds it over the app's [ApiService]; nothing calls a member of it yet). */
class ApiRequester(private val apiService: ApiService)
