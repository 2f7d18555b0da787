package api

import core.network.api.ApiService

/** A repository over the restaurant's API (ModuleLambda builds it over the app's [ApiService]; nothing calls a member of it yet). */
class ApiRepository(private val apiService: ApiService)
