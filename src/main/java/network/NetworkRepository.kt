package network

import core.network.api.ApiService

/** A repository over the restaurant's API (ModuleLambda builds it over the app's [ApiService]; nothing calls a member of it yet). */
class NetworkRepository(private val apiService: ApiService)
