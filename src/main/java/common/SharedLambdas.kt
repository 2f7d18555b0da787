package common

/** Lambdas the screens share, by [kind]: 13 takes a rating bar's change and keeps nothing (a shown rating). */
class SharedLambdas(private val kind: Int) : (Float) -> Unit {
    override fun invoke(value: Float) {
        check(kind == 13) { "No shared lambda $kind" }
    }
}
