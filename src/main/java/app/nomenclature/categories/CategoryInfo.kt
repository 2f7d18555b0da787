package app.nomenclature.categories

/** A menu group, as the categories call returns it. */
typealias CategoryInfo = categorymodel.CategoryInfo
