package changepassword

/** The change-password form's state: its cancel button's label and whether both passwords were checked to match. */
data class PasswordFormModel(val cancelButtonLabel: String, val arePasswordsVerified: Boolean)
