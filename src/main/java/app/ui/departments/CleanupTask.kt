/*
 * Tears down one held resource when a Compose disposable effect leaves composition, choosing by
 * the integer kind how target is cast and released. Each kind expects one runtime type for target,
 * and the cast is unchecked, so a mismatched pair fails with ClassCastException inside dispose.
 * Kinds 0 to 15 each have their own branch; any other value, negatives included, falls to the
 * final branch.
 */
package app.ui.departments

import app.compose4.ActivityResultHolder
import app.compose4.ComposeBackPressedCallback
import androidx.compose.foundation.layout.n_2
import androidx.compose.foundation.layout.z0_2
import androidx.compose.foundation.text.selection.T_2
import androidx.compose.material3.B0_2
import androidx.compose.material3.f1_2
import androidx.compose.material3.w3_2
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.platform.y0_2
import androidx.lifecycle.I_2
import androidx.media3.exoplayer.ExoPlayer
import chat.SessionHolder
import app.permissions.PermissionsHolder
import records.FlagHolder
import records.ViewRecord
import records.ViewRecordHolder
import window.ComposeDialogWindow
import window.DialogHost

// kind selects which resource held in target is released when the effect leaves composition
class CleanupTask(val kind: Int, val target: Any) : DisposableEffectResult {

    /**
     * Compose calls dispose when the effect leaves composition or its keys change, so every branch
     * runs at most once per effect instance.
     */
    override fun dispose() {
        when (kind) {
            0 -> (target as SessionHolder).session.destroy()
            1 -> (target as T_2).l()
            2 -> (target as w3_2).c()
            3 -> (target as ExoPlayer).a()
            4 -> {
                val dialog = target as DialogHost
                dialog.dismiss()
                dialog.layout.disposeComposition()
            }
            5 -> {
                // Composition is disposed before the window view is removed, and
                // removeViewImmediate detaches the view synchronously rather than on a later
                // frame.
                val window = target as ComposeDialogWindow
                window.disposeComposition()
                I_2.j(window, null)
                window.windowManager.removeViewImmediate(window)
            }
            6 -> {
                val connection = target as z0_2
                // Resumes the pending continuation in j with n_2.j and cancels i, each only when
                // it is non-null.
                connection.j?.resume(null, n_2.j)
                connection.i?.cancel(null)
                val controller = connection.e
                if (controller != null) {
                    // Passes true when the current insets differ from the hidden-state insets and
                    // false when they already match.
                    controller.finish(controller.currentInsets != controller.hiddenStateInsets)
                }
            }
            7 -> {
                val listener = target as B0_2
                val attached = listener.a
                val view = listener.b
                // The global layout listener is removed only while the attached flag is set, and
                // the flag is then cleared; the attach-state listener is removed unconditionally.
                if (attached) {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
                    listener.a = false
                }
                view.removeOnAttachStateChangeListener(listener)
            }
            8 -> {
                val dialog = target as f1_2
                dialog.dismiss()
                dialog.g.d()
            }
            9 -> (target as y0_2).a.invoke()
            10 -> {
                val launcher = (target as ActivityResultHolder).launcher
                    ?: throw IllegalStateException("Launcher has not been initialized")
                launcher.W()
            }
            11 -> {
                for (cancellable in (target as ComposeBackPressedCallback).cancellables) {
                    cancellable.cancel()
                }
            }
            // Kinds 12, 14 and 15 release nothing actively; they only null out a stored reference
            // on the holder.
            12 -> (target as PermissionsHolder).launcher = null
            // Nothing to release for this kind
            13 -> Unit
            14 -> (target as ViewRecord).viewRecord = null
            // Any kind outside 0 to 15 reaches the else branch, which sets the holder's flag to
            // true.
            15 -> (target as ViewRecordHolder).viewRecord = null
            else -> (target as FlagHolder).flag = true
        }
    }
}
