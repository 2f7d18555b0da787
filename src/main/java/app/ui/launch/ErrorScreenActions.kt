package app.ui.launch

import androidx.compose.runtime.Composable

/** The error screen in the form the reviews call it: try again, or leave. */
object ErrorScreen {
    @Composable
    fun showError(
        title: String, message: String, tryAgainButton: String, exitButton: String,
        onTryAgainButtonClick: () -> Unit, onExitButtonClick: () -> Unit,
    ) = ErrorScreen(title, message, tryAgainButton, exitButton, onTryAgainButtonClick, onExitButtonClick)
}
