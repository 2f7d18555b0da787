package defaultlambdas

/** The click of a menu button given none (kind 27): does nothing. */
class NoOpLambda(private val kind: Int) : Function0<Unit> {
    override fun invoke() {}
}
