package app.menu

/** The search slots' navigations' completion (nothing follows them). */
class SearchSlotCallback(@Suppress("unused") private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(newConfiguration: Any?, oldConfiguration: Any?) = Unit
}
