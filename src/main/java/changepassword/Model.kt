/*
 * Holds the dialog's localized texts with the two entered passwords, the submit enabled flag and
 * the loading flag.
 */
package changepassword

data class Model(
    val title: String,
    val successButton: String,
    val cancelButton:String,
    val passwordLabel: String,
    val password: String,
    val confirmPasswordLabel: String,
    val confirmPassword: String,
    val successButtonEnabled: Boolean,
    val loading: Boolean,
    val passwordRules: String

)
