package app.menu

/**
 * The search slots' navigations (SearchMenuComponent): kinds 2 and 3 open the filters' and the
 * text's slot; [RESET_FILTERS] and [CLEAR_TEXT] close them.
 */
class SearchSlotTransformer(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(current: Any?): Any? = when (kind) {
        2 -> SearchFiltersConfig
        3 -> SearchTextConfig
        else -> null
    }

    companion object {
        val RESET_FILTERS = SearchSlotTransformer(0)
        val CLEAR_TEXT = SearchSlotTransformer(1)
    }
}

/** The search text slot's configuration. */
object SearchTextConfig

/** The search filters slot's configuration. */
object SearchFiltersConfig
