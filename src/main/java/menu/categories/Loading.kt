package menu.categories

/** The groups are being loaded. */
data object Loading : CategoriesState()
