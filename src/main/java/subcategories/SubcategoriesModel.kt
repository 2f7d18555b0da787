package subcategories

/** The subcategories page once the menu has loaded: its category's name and its subcategories (MenuStateCollector). */
data class SubcategoriesModel(val title: String?, val subCategories: List<SubCategory>)
