package menufetch

import core.network.api.ApiService

/** The menu's fetching repository (ModuleLambda builds it over the app's [ApiService]; nothing calls a member of it yet). */
class MenuFetchRepository(private val apiService: ApiService)
