package auth

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.ScreenActions
import androidx.compose.runtime.ScreenText
import app.auth.AuthCodeState
import app.auth.PhoneStateBase
import app.auth2.Authorized
import app.clicks.TextClickLambda
import app.rootHolder
import app.navigation.MapRoute
import arora.multiplatform.components.application.ApplicationNavigation
import com.google.android.gms.auth.api.phone.SmsRetriever
import core.sharedprefs.SharedPrefsRepository
import mvi.store.user.cabinet.CabinetStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pro.arora.mobile.multiplatform.Home
import pro.arora.mobile.multiplatform.StartProgram
import root.RootComponent
import server.StubServer
import server.jsonList

@RunWith(RobolectricTestRunner::class)
class LoginByCodeTest {
    /**
     * From the home the profile tab opens a guest's login; phone, channel and captcha send a code by SMS; the code
     * screen counts down to a resend; the SMS that MainActivity reads fills the code in and logs in:
     * the cabinet has the profile and the app is back on its first screen.
     */
    @Test
    fun phoneAndSmsCodeLogIn() {
        val activity = startWithRestaurant()
        try {
            val navigation = ((rootHolder.root as RootComponent).stack.value.active.instance as TextClickLambda).component
            fun top() = navigation.childStack.value.active.instance
            // A code asked for a minute ago: its resend countdown is over, so the phone step drops that time, and no other setting.
            val prefs = GlobalContext.get().get<SharedPrefsRepository>()
            prefs.putString("ResendCodeDate", (System.currentTimeMillis() - 60_000).toString())
            val restaurant = prefs.getString("userRestaurantId")
            Home.tab(Home.PROFILE)
            assertTrue(awaitMain { "Введите номер телефона" in ScreenText.texts })
            assertEquals(null to restaurant, prefs.getString("ResendCodeDate") to prefs.getString("userRestaurantId"))
            val host = (top() as MapRoute).component
            val phone = (host.stack.value.active.instance as PhoneStateBase).component
            phone.onPhoneChanged("9001234567")
            awaitMain { "9001234567" in ScreenText.texts }
            ScreenActions.click("По СМС")
            awaitMain { ScreenActions.actions.any { it.enabled && it.label == "Продолжить" } }
            ScreenActions.click("Продолжить")
            phone.onPhoneInput("captcha-token")

            assertTrue(awaitMain { host.stack.value.active.instance is AuthCodeState })
            assertTrue(awaitMain { "Получить новый код через 40 сек." in ScreenText.texts })
            assertTrue(ScreenText.texts.containsAll(listOf("Введите код", "Мы отправили код в SMS на номер", "+7 9001234567")))

            val sms = "Ваш код ${StubServer.state.smsCodes.getValue("+79001234567")}"
            shadowOf(activity.get()).callOnActivityResult(0, Activity.RESULT_OK, Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, sms))
            val cabinet = GlobalContext.get().get<CabinetStore>()
            assertTrue(awaitMain { cabinet.state.value is Authorized })
            assertEquals("+79001234567", (cabinet.state.value as Authorized).profileData.phone)
            assertTrue(awaitMain { top() is ApplicationNavigation.Child.Menu })
        } finally {
            StartProgram.finish(activity)
        }
    }

    /** The restaurant's points answer late: the home comes with them, so its profile tab, clicked at once, asks a guest for the phone. */
    @Test
    fun loginAsSoonAsTheHomeShows() {
        StubServer.start()
        StubServer.route("api/json/terminals") { c -> Thread.sleep(1500); jsonList(c.state.terminals()) }
        val activity = try { Home.start() } finally { StubServer.route("api/json/terminals") { c -> jsonList(c.state.terminals()) } }
        try {
            Home.tab(Home.PROFILE)
            assertTrue(awaitMain { "Введите номер телефона" in ScreenText.texts })
        } finally {
            StartProgram.finish(activity)
        }
    }
}
