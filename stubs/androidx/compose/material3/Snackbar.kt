// Stand-in for Compose material3's snackbars: SnackbarHostState (shrunk C2_2) shows one snackbar at a
// time and suspends until it is dismissed, acted on or its duration ends; SnackbarHost composes the
// current one (its message shows in ScreenText).
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

enum class SnackbarDuration { Short, Long, Indefinite }

enum class SnackbarResult { Dismissed, ActionPerformed }

interface SnackbarVisuals {
    val message: String
    val actionLabel: String?
    val withDismissAction: Boolean
    val duration: SnackbarDuration
}

interface SnackbarData {
    val visuals: SnackbarVisuals
    fun performAction()
    fun dismiss()
}

class C2_2 {
    private val mutex = Mutex()
    private val current = mutableStateOf<SnackbarData?>(null)
    val currentSnackbarData: SnackbarData? get() = current.value

    private class Visuals(
        override val message: String,
        override val actionLabel: String?,
        override val withDismissAction: Boolean,
        override val duration: SnackbarDuration,
    ) : SnackbarVisuals

    private class Data(override val visuals: SnackbarVisuals, val continuation: CancellableContinuation<SnackbarResult>) : SnackbarData {
        override fun performAction() {
            if (continuation.isActive) continuation.resume(SnackbarResult.ActionPerformed)
        }

        override fun dismiss() {
            if (continuation.isActive) continuation.resume(SnackbarResult.Dismissed)
        }
    }

    suspend fun showSnackbar(
        message: String,
        actionLabel: String? = null,
        withDismissAction: Boolean = false,
        duration: SnackbarDuration = if (actionLabel == null) SnackbarDuration.Short else SnackbarDuration.Indefinite,
    ): SnackbarResult = mutex.withLock {
        val millis = when (duration) {
            SnackbarDuration.Short -> 4000L
            SnackbarDuration.Long -> 10000L
            SnackbarDuration.Indefinite -> Long.MAX_VALUE
        }
        try {
            // The timeout runs inside showSnackbar itself, so the call returns Dismissed after the
            // duration even when no host is composed, while in Material it is SnackbarHost that
            // dismisses the snackbar once the duration ends.
            withTimeoutOrNull(millis) {
                suspendCancellableCoroutine { cont -> current.value = Data(Visuals(message, actionLabel, withDismissAction, duration), cont) }
            } ?: SnackbarResult.Dismissed
        } finally {
            current.value = null
        }
    }
}

typealias SnackbarHostState = C2_2

@Composable
fun SnackbarHost(hostState: SnackbarHostState, modifier: Modifier = Modifier, snackbar: @Composable (SnackbarData) -> Unit = { Snackbar(it) }) {
    hostState.currentSnackbarData?.let { snackbar(it) }
}

@Composable
fun Snackbar(snackbarData: SnackbarData, modifier: Modifier = Modifier) {
    Text(snackbarData.visuals.message, modifier)
    // withDismissAction is never read here, so no dismiss button appears, unlike Material's
    // Snackbar, which adds one when it is true.
    snackbarData.visuals.actionLabel?.let { label -> TextButton({ snackbarData.performAction() }) { Text(label) } }
}
