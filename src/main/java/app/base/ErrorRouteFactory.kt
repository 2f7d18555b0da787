package app.base

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The menu's no-internet route: a failed load of a category's items marks it
 * (CategoryMenuComponent). No screen of this version draws it.
 */
class ErrorRouteFactory {
    val noInternetRoute = MutableStateFlow(false)

    fun updateNoInternetRoute() {
        noInternetRoute.value = true
    }
}
