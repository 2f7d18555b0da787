package state

import androidx.compose.runtime.MutableState

/**
 * The remembered click of IconButtonContent's eye icon: flips the Boolean that [state] holds (the
 * password's visibility). Its one caller passes kind 1.
 */
class ComposeStateCallback(private val state: MutableState<*>, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val visible = state as MutableState<Boolean>
        visible.value = !visible.value
    }
}
