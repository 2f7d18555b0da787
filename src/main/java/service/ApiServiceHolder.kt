package service

import core.network.api.ApiService

/** Holds the app's [ApiService] (DependencyFactory(24) builds it; nothing calls a member of it yet). */
class ApiServiceHolder(private val apiService: ApiService)
