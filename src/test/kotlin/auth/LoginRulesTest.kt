package auth

import android.os.Looper
import androidx.compose.runtime.ScreenActions
import androidx.compose.runtime.ScreenText
import app.auth.AuthCodeState
import app.auth.LoginState
import app.auth.PasswordLoginHost
import app.auth.PhoneStateBase
import app.auth2.Authorized
import app.cabinet.ui.onCaptchaTokenReceive
import app.cabinet.ui.onPasswordChange
import app.cabinet.ui.onPhoneChange
import app.navigation.MapRoute
import arora.multiplatform.components.application.ApplicationNavigation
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
import pro.arora.mobile.multiplatform.Home
import pro.arora.mobile.multiplatform.StartProgram
import server.StubServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginRulesTest {
    private val cabinet get() = GlobalContext.get().get<CabinetStore>()

    /** A guest's profile tab: the login the app shows, on its phone step. */
    private fun openLogin(): PasswordLoginHost {
        Home.tab(Home.PROFILE)
        Home.await("the login") { "Введите номер телефона" in ScreenText.texts }
        return (topScreen() as MapRoute).component
    }

    /** The phone typed, SMS chosen and sent with the captcha's token: the code step. */
    private fun requestCode(host: PasswordLoginHost, phone: String) {
        val form = (host.stack.value.active.instance as PhoneStateBase).component
        form.onPhoneChanged(phone)
        Home.await("the phone") { phone in ScreenText.texts }
        Home.click("По СМС")
        Home.click("Продолжить")
        form.onPhoneInput("captcha-token")
        Home.await("the code step") { host.stack.value.active.instance is AuthCodeState }
    }

    /** A wrong code shows the server's error and logs no one in; after the countdown a new code can be had. */
    @Test
    fun wrongCodeAndResend() {
        val activity = startWithRestaurant()
        try {
            val host = openLogin()
            requestCode(host, "9001112233")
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
            val host = openLogin()
            Home.click("Уже есть аккаунт?")
            assertTrue(awaitMain { host.stack.value.active.instance is LoginState })
            val login = (host.stack.value.active.instance as LoginState).component
            login.onPhoneChange("9990000001")
            login.onPasswordChange("wrong")
            Home.click("Войти")
            login.onCaptchaTokenReceive("captcha-token")
            assertTrue(awaitMain { "Неверный телефон или пароль" in ScreenText.texts })

            login.onPasswordChange("secret1")
            Home.click("Войти")
            login.onCaptchaTokenReceive("captcha-token")
            assertTrue(awaitMain { cabinet.state.value is Authorized })
            assertEquals("Анна", (cabinet.state.value as Authorized).profileData.name)
        } finally {
            StartProgram.finish(activity)
        }
    }

    /** The resend countdown survives leaving the login: the login opened again goes on from where it was. */
    @Test
    fun resendCountdownRestored() {
        val activity = startWithRestaurant()
        try {
            requestCode(openLogin(), "9004445566")
            // The send time is saved as wall-clock time.
            Thread.sleep(1500)
            // Each step's back arrow (an icon: its action shows no text): the code, then the phone step, and the login closes.
            ScreenActions.actions.first { it.label.isEmpty() }.click()
            Home.await("the phone step") { "Введите номер телефона" in ScreenText.texts }
            ScreenActions.actions.first { it.label.isEmpty() }.click()
            Home.await("the home") { topScreen() is ApplicationNavigation.Child.Menu }

            val again = (openLogin().stack.value.active.instance as PhoneStateBase).component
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
