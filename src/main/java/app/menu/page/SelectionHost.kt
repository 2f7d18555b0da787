package app.menu.page

/** A component with a switch the menu's callbacks turn on or off (MenuCallbackReference kind 3). */
interface SelectionHost {
    fun onSelectionToggle(selected: Boolean)
}
