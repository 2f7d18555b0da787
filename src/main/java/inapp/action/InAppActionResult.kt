package inapp.action

/**
 * Результат выполнения in-app действия.
 */
internal data class InAppActionResult(
    val redirectUrl: String,
    val payload: String,
    val shouldDismiss: Boolean,
    val onCompleted: (() -> Unit)?,
)
