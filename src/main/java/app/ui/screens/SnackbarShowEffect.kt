package app.ui.screens

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState

internal suspend fun showHostSnackbar(hostState: SnackbarHostState, message: String) {
    // Replaces a snackbar that is still shown
    hostState.currentSnackbarData?.dismiss()
    // Suspends until the snackbar is dismissed or times out. It has no action label but shows a
    // dismiss button.
    hostState.showSnackbar(message, null, true, SnackbarDuration.Short)
}
