package N9

import feature.nomenclature.categoryItems.domain.model.CategoryItem

/**
 * One menu section built by PageMenuLoader; items may be null.
 */
data class SinglePageMenuCategory(

    val id: String,

    val name: String,

    val link: String,

    val categoryDescription: String?,

    val items: List<CategoryItem>?
) {
    /** The id and name under the names the menu's readers (PageMenuCombiner, the search) use. */
    val categoryId: String get() = id
    val categoryName: String get() = name
}
