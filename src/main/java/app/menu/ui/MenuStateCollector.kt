/*
 * Turns values collected from a flow into writes on one MutableState<String?>, with kind choosing
 * how each value is read. Kind 0 takes GlobalMessage values, kind 1 briefly shows a
 * ModifierGroupInvalid id, and other kinds take ShowMessage values.
 */
package app.menu.ui

import androidx.compose.runtime.MutableState
import app.common.IllegalBranchException
import app.notifications.ShowMessage
import app.productdetails.ModifierGroupInvalid
import app.menu.page.GlobalMessage
import app.menu.page.NoGlobalMessage
import app.menu.page.ShowGlobalMessageConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class MenuStateCollector(
    val state: MutableState<String?>,
    val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A null value matches neither case and throws, as does any other GlobalMessage
                // subtype; NoGlobalMessage leaves the state as it was.
                when (val message = value as GlobalMessage?) {
                    is ShowGlobalMessageConfig -> {
                        state.value = message.message
                    }
                    NoGlobalMessage -> {
                    }
                    else -> throw IllegalBranchException(0)
                }
            }
            1 -> showForMoment(value as ModifierGroupInvalid?)
            else -> {
                val message = value as ShowMessage?
                if (message == null) {
                    throw IllegalBranchException(0)
                }
                state.value = message.message.message
            }
        }
    }

    internal suspend fun showForMoment(invalid: ModifierGroupInvalid?) {
        if (invalid != null) {
            this.state.value = invalid.modifierGroupId
            // emit stays suspended for these 300 ms, so the next value is collected only after the
            // state has gone back to null.
            delay(300L)
            this.state.value = null
        }
    }
}
