package clicklambdas

/** A remembered click that calls [onClick] (kind 23: the location card's click). */
class ClickLambda(private val kind: Int, private val onClick: Function0<Unit>) : Function0<Unit> {
    override fun invoke() = onClick()
}
