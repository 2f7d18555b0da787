package app.menu.page

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The menu page's state: [data] is what it shows. The companion is the page before the restaurant
 * is loaded (its Model.Loading).
 */
open class MenuPageState(val data: StateFlow<Any?> = MutableStateFlow(null)) : Model() {
    companion object : MenuPageState()
}

/** The page showing [content] (its Model.Content). */
class MenuPageContentState(content: Any?) : MenuPageState(MutableStateFlow(content))

/** What the page is sent: a change of its state. */
interface MenuPageEvents {
    fun reduce(state: MenuPageState): MenuPageState
}

/** One-off effects of the page (its Effect). */
interface MenuPageEffect
