package callbacks

/**
 * A remembered click by [kind] (written from the order screen's product cards): 3 hands [argument]
 * to [callback], the screen's item click with its product.
 */
class ArgumentCallback(private val kind: Int, private val callback: Any, private val argument: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        check(kind == 3) { "argument callback $kind" }
        (callback as (Any?) -> Unit)(argument)
    }
}
