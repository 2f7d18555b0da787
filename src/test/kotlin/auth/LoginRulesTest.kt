package auth

import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.runtime.ScreenActions
import androidx.compose.runtime.ScreenText
import app.auth.AuthCodeState
import app.auth.LoginState
import app.auth.PasswordLoginHost
import app.auth.PhoneStateBase
import app.auth2.Authorized
import app.cabinet.ui.AuthContent
import app.cabinet.ui.onCaptchaTokenReceive
import app.cabinet.ui.onPasswordChange
import app.cabinet.ui.onPhoneChange
import arora.multiplatform.components.application.authV2.base.AuthPhoneComponent.ButtonType
import mvi.store.user.cabinet.CabinetStore
import mvi.store.user.auth.v2.common.dataOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pro.arora.mobile.multiplatform.StartProgram
import server.StubServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginRulesTest {
    private val cabinet get() = GlobalContext.get().get<CabinetStore>()

    /** A wrong code shows the server's error and logs no one in; after the countdown a new code can be had. */
    @Test
    fun wrongCodeAndResend() {
        val activity = startWithRestaurant()
        try {
            val host = PasswordLoginHost(screenContext()) {}
            activity.get().setContent { AuthContent(host) }
            val phone = (host.stack.value.active.instance as PhoneStateBase).component
            awaitMain { "Введите номер телефона" in ScreenText.texts }
            phone.onPhoneChanged("9001112233")
            phone.onCountrySelected(ButtonType.Sms)
            phone.onSubmitClick()
            phone.onPhoneInput("captcha-token")
            awaitMain { host.stack.value.active.instance is AuthCodeState }
            val code = (host.stack.value.active.instance as AuthCodeState).component
            val sent = StubServer.state.smsCodes.getValue("+79001112233")

            code.onCodeChange(if (sent == "1111") "2222" else "1111")
            assertTrue(awaitMain { "Неверный код из SMS" in ScreenText.texts })
            assertTrue(cabinet.state.value !is Authorized)

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40))
            assertTrue(awaitMain { "Получить новый код" in ScreenText.texts })
            ScreenActions.click("Получить новый код")
            code.onCaptchaTokenReceive("captcha-token")
            assertTrue(awaitMain { "Получить новый код через 40 сек." in ScreenText.texts })
            assertNotEquals(null, StubServer.state.smsCodes["+79001112233"])
        } finally {
            StartProgram.finish(activity)
        }
    }

    /** The password login: a wrong password is shown as the server's error, the right one logs in. */
    @Test
    fun passwordLogin() {
        val activity = startWithRestaurant()
        try {
            val host = PasswordLoginHost(screenContext()) {}
            activity.get().setContent { AuthContent(host) }
            awaitMain { ScreenActions.actions.any { "Уже есть аккаунт?" in it.label } }
            ScreenActions.click("Уже есть аккаунт?")
            assertTrue(awaitMain { host.stack.value.active.instance is LoginState })
            val login = (host.stack.value.active.instance as LoginState).component
            login.onPhoneChange("9990000001")
            login.onPasswordChange("wrong")
            awaitMain { ScreenActions.actions.any { it.enabled && it.label == "Войти" } }
            ScreenActions.click("Войти")
            login.onCaptchaTokenReceive("captcha-token")
            assertTrue(awaitMain { "Неверный телефон или пароль" in ScreenText.texts })

            login.onPasswordChange("secret1")
            awaitMain { ScreenActions.actions.any { it.enabled && it.label == "Войти" } }
            ScreenActions.click("Войти")
            login.onCaptchaTokenReceive("captcha-token")
            assertTrue(awaitMain { cabinet.state.value is Authorized })
            assertEquals("Анна", (cabinet.state.value as Authorized).profileData.name)
        } finally {
            StartProgram.finish(activity)
        }
    }

    /** The resend countdown survives leaving the login: a new phone step goes on from where it was. */
    @Test
    fun resendCountdownRestored() {
        val activity = startWithRestaurant()
        try {
            val first = PasswordLoginHost(screenContext()) {}
            val phone = (first.stack.value.active.instance as PhoneStateBase).component
            awaitMain { phone.getAuthStore().state.value.dataOrNull() != null }
            phone.onPhoneChanged("9004445566")
            phone.onCountrySelected(ButtonType.Sms)
            phone.onPhoneInput("captcha-token")
            awaitMain { first.stack.value.active.instance is AuthCodeState }
            // The send time is saved as wall-clock time.
            Thread.sleep(1500)

            val again = (PasswordLoginHost(screenContext()) {}.stack.value.active.instance as PhoneStateBase).component
            val seconds = { again.getAuthStore().state.value.dataOrNull()?.data?.resendSeconds ?: -1 }
            assertTrue(awaitMain { seconds() in 1..39 })
            val restored = seconds()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            assertEquals(restored - 5, seconds())
        } finally {
            StartProgram.finish(activity)
        }
    }
}
