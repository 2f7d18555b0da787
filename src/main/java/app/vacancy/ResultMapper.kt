package app.vacancy

import app.menu.page.MenuPageEvents
import app.menu.page.MenuPageState

/**
 * The page events that capture nothing, merged into one class by kind. Kind 27 (the menu page's
 * retry, MenuActions kind 15) takes the page back to loading.
 */
class ResultMapper(private val kind: Int) : MenuPageEvents {
    override fun reduce(state: MenuPageState): MenuPageState = when (kind) {
        27 -> MenuPageState
        else -> state
    }
}
