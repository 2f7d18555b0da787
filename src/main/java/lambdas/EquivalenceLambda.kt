package lambdas

/** The app's equivalence tests for distinctUntilChanged, by kind (6: recommended product ids). */
class EquivalenceLambda(private val kind: Int) : (Any?, Any?) -> Boolean {
    override fun invoke(old: Any?, new: Any?): Boolean = when (kind) {
        // The same ids in the same order.
        6 -> old == new
        else -> throw IllegalArgumentException("equivalence $kind")
    }
}
