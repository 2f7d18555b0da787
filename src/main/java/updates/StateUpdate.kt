package updates

import app.payment.change.ChangeModel

/**
 * A state update by [kind] with a [value] (written from G_2 kind 24): 19 sets the cash change
 * that the customer entered.
 */
class StateUpdate(private val value: Any?, private val kind: Int) : (Any) -> Any {
    override fun invoke(state: Any): Any = when (kind) {
        19 -> (state as ChangeModel).copy(change = value as String)
        else -> throw IllegalArgumentException("No state update $kind")
    }
}
