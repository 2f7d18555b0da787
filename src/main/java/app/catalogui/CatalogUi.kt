package app.catalogui

/** The catalog as it shows: its entries and whether it is on (MappingLambda(17)). */
data class CatalogUi(val items: List<CatalogItemUi>, val isEnabled: Boolean)

data class CatalogItemUi(val name: String, val count: Int)
