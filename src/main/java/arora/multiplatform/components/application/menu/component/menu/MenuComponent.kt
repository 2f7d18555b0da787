package arora.multiplatform.components.application.menu.component.menu

import arora.multiplatform.components.application.menu.component.menu.firstStepTerminalSelect.FirstStepTerminalSelectComponent

/** The menu part of the menu page: one page of all groups, or the groups then a group's items. */
interface MenuComponent {
    /** The menu's prompt to choose where the order goes before ordering. */
    val firstStepTerminalSelect: FirstStepTerminalSelectComponent

    fun clearSelection()

    /** An entry of the menu (its serializer is app.menu.page.ComponentFactory2 kind 10). */
    sealed interface Item
}
