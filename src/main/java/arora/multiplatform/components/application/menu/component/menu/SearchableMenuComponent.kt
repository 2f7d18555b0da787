package arora.multiplatform.components.application.menu.component.menu

/** A menu with a search: the search by name and the search's filters open over it. */
interface SearchableMenuComponent {
    fun showSearchText()
    fun showSearchFilters()

    /** Closes the search over the menu (MenuActions kind 14). */
    fun close()
}
