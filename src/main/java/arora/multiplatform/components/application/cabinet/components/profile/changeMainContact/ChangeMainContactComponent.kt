package arora.multiplatform.components.application.cabinet.components.profile.changeMainContact

import app.captcha.PhoneLocalization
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
}
