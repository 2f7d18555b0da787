package app.productdetails

/**
 * Carries only the id of the modifier group it refers to.
 */
internal data class ModifiersGroupInvalid(
    val modifierGroupId: String
)

/** The group short of its minimum under the name the menu page's message handler (app.menu.ui.MenuStateCollector) gives it. */
internal typealias ModifierGroupInvalid = ModifiersGroupInvalid
