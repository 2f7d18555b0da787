package auth

import app.auth.AuthCodeState
import app.auth.PasswordLoginHost
import app.auth.PhoneStateBase
import app.auth2.Authorized
import arora.multiplatform.components.application.authV2.base.AuthPhoneComponent
import authstate.Loaded
import mvi.store.user.cabinet.CabinetStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import pro.arora.mobile.multiplatform.StartProgram
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class LoginByCodeTest {
    /** Phone, channel and captcha send a code by SMS; typing it logs in and the cabinet has the profile. */
    @Test
    fun phoneAndSmsCodeLogIn() {
        val activity = startWithRestaurant()
        try {
            val host = PasswordLoginHost(screenContext()) {}
            val phone = (host.stack.value.active.instance as PhoneStateBase).component
            awaitMain { phone.state.value is AuthPhoneComponent.Model.Data }
            phone.onPhoneChanged("9001234567")
            phone.onCountrySelected(AuthPhoneComponent.ButtonType.Sms)
            phone.onSubmitClick()
            phone.onPhoneInput("captcha-token")
            assertTrue(awaitMain { host.stack.value.active.instance is AuthCodeState })
            val code = (host.stack.value.active.instance as AuthCodeState).component
            awaitMain { (code.state.value as? Loaded)?.codeLength == 4 }
            assertEquals(40, (code.state.value as Loaded).resendSeconds)

            code.onCodeChange(StubServer.state.smsCodes.getValue("+79001234567"))
            val cabinet = GlobalContext.get().get<CabinetStore>()
            assertTrue(awaitMain { cabinet.state.value is Authorized })
            assertEquals("+79001234567", (cabinet.state.value as Authorized).profileData.phone)
        } finally {
            StartProgram.finish(activity)
        }
    }
}
