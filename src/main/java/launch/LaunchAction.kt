package launch

/**
 * A remembered click by [kind] (written from the order screen's repeat-order button): 3 runs
 * [action], the screen's click.
 */
class LaunchAction(private val kind: Int, private val action: Any) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        check(kind == 3) { "launch action $kind" }
        (action as () -> Unit)()
    }
}
