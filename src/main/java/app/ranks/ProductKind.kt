package app.ranks

/** The product kinds under the name the product items' screen mapping uses (Half, Quarter: see ApiType's companion). */
typealias ProductKind = app.nomenclature.ApiType
