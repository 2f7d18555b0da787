package subcategories

/** The subcategories page before the menu has loaded. */
data object InitialSubcategoriesModel
