package prefs

import core.network.api.ApiService
import core.sharedprefs.SharedPrefsRepository

/** A repository over the saved settings and the restaurant's API (KoinDefinitionFactory(24) builds it; nothing calls a member of it yet). */
class PrefsApiRepository(private val prefs: SharedPrefsRepository, private val apiService: ApiService)
