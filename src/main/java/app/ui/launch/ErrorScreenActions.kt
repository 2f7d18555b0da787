package app.ui.launch

import androidx.compose.runtime.Composable

/** The error screen in the form the reviews call it: try again, or leave. */
object ErrorScreen {
    @Composable
    fun showError(
        title: String, message: String, tryAgainButton: String, exitButton: String,
        onTryAgainButtonClick: () -> Unit, onExitButtonClick: () -> Unit,
    ) = ErrorScreen(title, message, tryAgainButton, exitButton, onTryAgainButtonClick, onExitButtonClick)

    /** The form the gifts' sheet calls by its names: [primaryClick] tries again, [secondaryClick] leaves. */
    @Composable
    fun showError(header: String, subheader: String, title: String, buttonText: String, primaryClick: () -> Unit, secondaryClick: () -> Unit, @Suppress("UNUSED_PARAMETER") byName: Unit = Unit) =
        ErrorScreen(header, listOf(subheader, title).filter { it.isNotEmpty() }.joinToString("\n"), buttonText, buttonText, primaryClick, secondaryClick)

    /** The form the stock details call by its names: [onActionClick] tries again, [onSecondaryAction] leaves. */
    @Composable
    operator fun invoke(
        message: String, title: String, actionName: String, secondaryActionName: String,
        onActionClick: () -> Unit, onSecondaryAction: () -> Unit, @Suppress("UNUSED_PARAMETER") byName: Unit = Unit,
    ) = ErrorScreen(title, message, actionName, secondaryActionName, onActionClick, onSecondaryAction)

    /** The form the order history calls: [text] under [title], [button] to try again; closing tries again too. */
    @Composable
    operator fun invoke(text: String, title: String, description: String, button: String, onClick: () -> Unit, onClose: () -> Unit) =
        ErrorScreen(title, listOf(text, description).filter { it.isNotEmpty() }.joinToString("\n"), button, button, onClick, onClose)
}
