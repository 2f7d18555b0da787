package arora.multiplatform.components.application.authV2.base

import app.text.model.LinkString

/**
 * Phone step callbacks; both onPhoneChanged and onPhoneInput take the raw string.
 */
interface AuthPhoneComponent {
    fun onSubmitClick()

    fun onCountrySelected(buttonType: ButtonType)

    fun onPhoneChanged(phone: String)

    fun onBackClick()

    fun onPhoneInput(phone: String)

    fun onNextClick()

    /** The channels the code can come by. */
    enum class ButtonType { Sms, Call, Telegram }

    data class Button(val type: ButtonType, val isSelected: Boolean)

    sealed interface Model {
        object Idle : Model

        /** The form: [phone] without its country code, the channel [buttons], the captcha while shown. */
        data class Data(
            val phone: String,
            val phoneLength: Int,
            val buttons: List<Button>,
            val isLoading: Boolean,
            val isCaptchaVisible: Boolean,
            val captchaKey: String,
            val captchaBaseUrl: String,
            val error: String?,
        ) : Model

        /** The store could not start: [message]. */
        data class Error(val message: String?) : Model
    }

    /** The screen's fixed texts and the app SDK settings the captcha page is opened with. */
    data class Texts(
        val title: String,
        val phoneLabel: String,
        val channelsTitle: String,
        val next: String,
        val phoneHint: String,
        val agreement: LinkString,
        val tokenName: String,
        val sid: String,
        val requestMonitorTime: String,
    )
}
