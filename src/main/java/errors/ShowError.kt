package errors

import androidx.compose.runtime.Composable

/** The error screen (app.ui.launch.ErrorScreen): try again, or leave. */
@Composable
fun showError(title: String, message: String, retry: String, close: String, onRetry: () -> Unit, onClose: () -> Unit) =
    app.ui.launch.ErrorScreen.showError(title, message, retry, close, onRetry, onClose)
