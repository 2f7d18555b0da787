package arora.multiplatform.components.application.cabinet.components.profile.changeMainContact

import app.captcha.ChangePhoneModel
import app.captcha.PhoneLocalization
import captchaui.captchaPage
import config.CaptchaConfig
import values.StateHolder

interface ChangeMainContactComponent{
     val viewModel: PhoneLocalization
     val inputs: CaptchaConfig
     /**
      * Star-projected, so callers must cast the held value before they can use it.
      */
     val state: StateHolder<*>

     fun requestCode()
     fun submit()
     fun requestSmsCode(captchaToken:String)
     fun onVerificationCodeChanged(code:String)
     fun onPhoneChanged(phone:String)

     /** [state] as the screen reads it. */
     @Suppress("UNCHECKED_CAST")
     fun getModelValue() = state as StateHolder<ChangePhoneModel>
     /** The screen's texts, from [viewModel]'s localization, and the contact's phone. */
     fun getFormState() = ChangeContactForm(viewModel.localization, getModelValue().value.phone)
     /** The captcha page of [inputs] and the host it is shown on. */
     fun getSlot() = ChangeContactCaptcha(captchaPage(inputs.siteKey), inputs.baseUrl)
     fun onPhoneChange(phone: String) = onPhoneChanged(phone)
     fun onCodeChange(code: String) = onVerificationCodeChanged(code)
     /** The captcha's token: the SMS code is requested with it. */
     fun onContactChanged(token: String) = requestSmsCode(token)
}
