package analyticsmapping

/** The category name the analytics send for a cart line: its category, or "" without one. */
object CategoryNames {
    fun of(category: String?): String = category ?: ""
}
