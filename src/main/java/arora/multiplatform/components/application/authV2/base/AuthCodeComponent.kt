/*
 * Callbacks of the code entry screen: code and phone input, submit, back and resend.
 */
package arora.multiplatform.components.application.authV2.base

interface AuthCodeComponent {
    fun onCodeChanged(code: String)

    fun onSubmitClick()

    fun onBackClick()

    fun onResendClick()

    fun onPhoneChanged(phone: String?)
}
