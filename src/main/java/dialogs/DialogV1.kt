package dialogs

/** The texts of a form's result dialogs: success, error, and the button that closes them. */
data class DialogV1(
    val successTitle: String,
    val successMessage: String,
    val errorTitle: String,
    val errorMessage: String,
    val dismissButton: String,
)
