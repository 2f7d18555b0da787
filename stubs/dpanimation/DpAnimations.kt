// Stand-in for Compose animation's animateDpAsState in its compiled form: nothing animates here, so the
// state holds the target at once.
package dpanimation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberIn
import androidx.compose.ui.unit.Dp

object DpAnimations {
    @Suppress("UNUSED_PARAMETER")
    fun animate(target: Float, spec: Any?, label: String, composer: Composer, changed: Int, mask: Int): State<Any?> =
        rememberIn(composer as O.n_2, label, emptyArray()) { mutableStateOf<Any?>(Dp(target)) }.apply { value = Dp(target) }
}
