package provider

import core.network.api.ApiService

/**
 * Built by app.di.KoinDefinitionDispatcher(8) over the ApiService; nothing reads a member of it.
 */
class ApiProvider(private val apiService: ApiService)
