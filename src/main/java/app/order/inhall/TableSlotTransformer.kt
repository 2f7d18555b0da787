package app.order.inhall

/**
 * The in-hall table section's slot navigation: kind 2 shows the table select (the config is the
 * kind itself; ChildComponentFactory's kind 15 reads none), [shared] dismisses it.
 */
internal class TableSlotTransformer(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(current: Any?): Any? = if (kind == 2) kind else null

    companion object {
        val shared = TableSlotTransformer(0)
    }
}

/** The slot navigation's completion for onBack (kind 0) and onClick (kind 1): nothing more to do. */
internal class TableSlotCallback(private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(newConfig: Any?, oldConfig: Any?) = Unit
}
