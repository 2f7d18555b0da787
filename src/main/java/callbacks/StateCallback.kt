package callbacks

import androidx.compose.runtime.MutableState

/** Puts each value a subscription delivers into [target]. */
class StateCallback(private val target: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        target.value = value
    }
}
