/*
 * One callback class serves many call sites; mode picks how the incoming value changes a single
 * MutableState<Any?>. Most modes cast and store the argument, mode 1 instead emits lazy list
 * items, and modes 8 and above ignore the argument.
 */
package app.ui.departments

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import chat.DepartmentsState

class StateUpdater(
    private val state: MutableState<Any?>,
    private val mode: Int // 0 = set text, 1 = LazyColumn content, 2..7 = set value, 8 = set true, else = toggle
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (mode) {
            0 -> state.value = it as String
            1 -> {
                // Mode 1 takes the argument as a LazyListScope and adds one MessageRenderer item
                // per entry of the DepartmentsState held in state.
                val scope = it as LazyListScope
                val list = (state.value as DepartmentsState).items.toList()
                scope.items(list) { item ->
                    MessageRenderer.renderMessage(Modifier, item)
                }
            }
            2 -> state.value = it as Boolean
            3 -> state.value = it as Boolean
            4 -> state.value = it as Boolean
            5 -> state.value = it as Boolean
            // Mode 6 stores the value uncast, so null or any type is accepted.
            6 -> state.value = it
            7 -> state.value = it as Boolean
            8 -> state.value = true
            // Toggles ignore the argument and need a non-null Boolean already in state, or the
            // cast throws.
            9 -> state.value = !(state.value as Boolean)
            10 -> state.value = !(state.value as Boolean)
            11 -> state.value = !(state.value as Boolean)
            else -> state.value = !(state.value as Boolean)
        }
    }
}
