package app.compose3

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/** kind 2: the picked file's states are cleared when the picker's effect leaves the screen. */
class StatesDisposableResult(
    private val kind: Int,
    private val first: MutableState<*>,
    private val second: MutableState<*>,
) : DisposableEffectResult {
    override fun dispose() {
        @Suppress("UNCHECKED_CAST")
        (first as MutableState<Any?>).value = null
        @Suppress("UNCHECKED_CAST")
        (second as MutableState<Any?>).value = null
    }
}
