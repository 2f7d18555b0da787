package nomenclature

/** The product kinds under the name the slot products import. */
typealias ApiType = app.nomenclature.ApiType
