package app.catalog

/** A catalog's entries (a name and how many it holds) and whether it is on; MappingLambda(17) maps it to its UI model. */
data class CatalogStateClass(val items: List<CatalogEntry>, val isEnabled: Boolean)

data class CatalogEntry(val name: String, val count: Int)
