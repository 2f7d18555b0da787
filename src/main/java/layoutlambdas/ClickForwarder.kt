package layoutlambdas

/** The icon button's remembered click (kind 18): calls [onClick]. */
class ClickForwarder(private val kind: Int, private val onClick: Function0<Unit>) : Function0<Unit> {
    override fun invoke() = onClick()
}
