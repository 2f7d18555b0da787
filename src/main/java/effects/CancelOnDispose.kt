package effects

import androidx.compose.runtime.DisposableEffectResult
import com.arkivanov.decompose.Cancellation

/** Ends [subscription] when the effect that made it leaves the composition. */
class CancelOnDispose(private val subscription: Cancellation, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        subscription.cancel()
    }
}
