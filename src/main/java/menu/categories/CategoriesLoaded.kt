package menu.categories

/** The top groups, with the configuration's terminal and pre-authorisation flags. */
data class CategoriesLoaded(
    val categories: List<Category>,
    val terminalFeatureDepartment: Boolean,
    val theUseOfPreAuth: Boolean,
) : CategoriesState()
