package app.permissions

import androidx.compose.runtime.DisposableEffectScope
import effects.DisposableResult

/**
 * Mode 0 refreshes the state's status once a permission request returns;
 * mode 1 is the body of the state's DisposableEffect.
 */
class PermissionResultCallback(
    private val state: ActivityPermissionState,
    private val mode: Int,
) : (Any?) -> Any {

    override fun invoke(arg: Any?): Any {
        when (mode) {
            0 -> {
                // The granted flag is ignored; the status is recomputed from the live permission
                // check instead.
                arg as Boolean
                val status = state.computeStatus()
                // Writing this Compose state makes readers of status recompose.
                state.statusState.value = status
                return Unit
            }
            else -> {
                arg as DisposableEffectScope
                return DisposableResult(13, state)
            }
        }
    }
}
