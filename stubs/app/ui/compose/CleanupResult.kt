package app.ui.compose

import androidx.compose.runtime.DisposableEffectResult

/** Stand-in for Compose's shrunk onDispose result: the effect's cleanup already ran (InvokeDispatcher(14)), so disposing does nothing more. */
class CleanupResult : DisposableEffectResult {
    override fun dispose() {}
}
