package mvi.store.nomenclature.menu

/**
 * Replaces loaded data, so a later category load starts with no items.
 */
data class Error(val message: String) : MenuStore.State {
    /** The message, by the name the category page reads it. */
    val error get() = message
}
