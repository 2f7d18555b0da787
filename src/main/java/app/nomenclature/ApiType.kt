package app.nomenclature

/**
 * A product's kind, by the number the server sends (Type); its ordinal is the one product screens are
 * opened with (catalog.ApiType lists the same kinds in the same order). Incorrect: an unknown number.
 */
enum class ApiType {
    Default, Combo, Halves, Quarters, Constructor, Lunch, Composition, NewCombo, Incorrect;

    /** The product screens' other names for two of the kinds. */
    companion object {
        val Half = Halves
        val Quarter = Quarters
    }
}
