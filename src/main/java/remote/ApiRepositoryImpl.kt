package remote

import core.network.api.ApiService

/** A repository over the restaurant's API (DependencyFactory(23) builds it; nothing calls a member of it yet). */
class ApiRepositoryImpl(private val apiService: ApiService)
