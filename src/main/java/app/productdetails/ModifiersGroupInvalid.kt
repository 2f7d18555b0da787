package app.productdetails

/**
 * Carries only the id of the modifier group it refers to.
 */
internal data class ModifiersGroupInvalid(
    val modifierGroupId: String
)
