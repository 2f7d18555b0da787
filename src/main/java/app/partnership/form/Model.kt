/*
 * Holds one immutable snapshot of the partnership form: field values, agreement, button
 * enablement, dialog flags and captcha settings.
 */
package app.partnership.form

data class Model(
    val name: String,
    val phone: String,
    val email: String,
    val message: String,
    val checked: Boolean,
    val enabledButton: Boolean,
    val openErrorDialog: Boolean,
    val openSuccessDialog: Boolean,
    val captchaKey: String,
    val baseUrl: String,
)
