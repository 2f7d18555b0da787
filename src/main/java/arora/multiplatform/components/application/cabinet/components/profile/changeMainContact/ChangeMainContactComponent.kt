package arora.multiplatform.components.application.cabinet.components.profile.changeMainContact

import app.captcha.PhoneLocalization
import config.CaptchaConfig
import values.StateHolder

interface ChangeMainContactComponent{
     val formState: PhoneLocalization
     val captchaConfig: CaptchaConfig
     /**
      * Star-projected, so callers must cast the held value before they can use it.
      */
     val modelValue: StateHolder<*>

     fun requestCode()
     fun submit()
     fun onContactChanged(contact:String)
     fun onVerificationCodeChanged(code:String)
     fun onPhoneChanged(phone:String)
}
