package api

/** The product kinds under the name the product screens import. */
typealias ApiType = catalog.ApiType
