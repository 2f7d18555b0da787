package catalog

/** A catalog entry a list hands to its click callback. */
interface CatalogItem
