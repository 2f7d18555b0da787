package actions

import core.network.api.ApiService

/** The actions' repository (KoinDefinitionFactory builds it over the app's [ApiService]; nothing calls a member of it yet). */
class ActionsRepositoryImpl(private val apiService: ApiService)
