/*
 * Each call flips expandedState and sets menuState.d to true, so two calls restore the flag but
 * leave d true.
 */
package app.ui.launch

import androidx.compose.runtime.MutableState

class ToggleExpandedLambda(
    val expandedState: MutableState<Boolean>,
    val menuState: a1.j_2,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        expandedState.value = !expandedState.value
        menuState.d = true
    }
}
