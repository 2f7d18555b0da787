package catalog

/** The product kinds a product screen opens by, in the order of their numbers (see app.nomenclature.ApiType). */
enum class ApiType {
    API_PRODUCTS, API_COMBOS, API_HALVES, API_QUARTERS, API_CONSTRUCTORS, API_LAUNCH_PRODUCT, API_COMPOSITIONS, API_NEW_COMBOS;

    /** The product screens' other names for two of the kinds. */
    companion object {
        val Default = API_PRODUCTS
        val Constructor = API_CONSTRUCTORS
        val Half = API_HALVES
        /** No kind here is an unknown one (app.nomenclature.ApiType.Incorrect): a product of these kinds always opens. */
        val Incorrect: ApiType? = null
    }
}

/** The kind of a slot product (halves, quarters) under the name the grab-bag app.ui.screens.StateMapper uses. */
typealias SlotType = ApiType
