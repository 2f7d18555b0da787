package categories

/** The categories screen's state, replaced whole on each update. */
interface CategoriesScreenState

/** One category row, matched to its updates by [id]. */
interface CategoryItem {
    val id: String
}

/** The categories screen once loaded: its rows, in order. */
data class CategoriesContent(val categories: List<CategoryItem>?) : CategoriesScreenState
