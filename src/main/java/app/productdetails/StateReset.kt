/*
 * Shared reducers for the cart-menu hint: kind 1 clears it, and kind 2 sets it.
 */
package app.productdetails

class StateReset(private val kind: Int) : Function1<Any?, Any?> {
    companion object {
        val noOp = StateReset(0)
        val clearFlags = StateReset(1)
        val setFlag = StateReset(2)
    }
    override fun invoke(p0: Any?): Any? = when (kind) {
        // Kind 0 yields null rather than a state, while unknown kinds yield NoOpResult.
        0 -> null
        1 -> (p0 as ProductData).copy(showCartMenuSelectHint = false)
        2 -> (p0 as ProductData).copy(showCartMenuSelectHint = true)
        else -> NoOpResult
    }
}
