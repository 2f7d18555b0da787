package auth

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.ScreenActions
import app.auth.AuthCodeState
import app.auth.PhoneStateBase
import app.rootHolder
import app.navigation.MapRoute
import arora.multiplatform.components.application.ApplicationNavigation
import com.google.android.gms.auth.api.phone.SmsRetriever
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import pro.arora.mobile.multiplatform.MainActivity
import root.RootComponent
import androidx.compose.runtime.ScreenText
import app.clicks.TextClickLambda
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.koin.core.context.GlobalContext
import pro.arora.mobile.multiplatform.StartProgram
import server.StubServer

/** Runs the main looper until [done] holds, 45 seconds at most. */
fun awaitMain(done: () -> Boolean): Boolean = StartProgram.runLooperUntil(45, done = done)

/** The program started on the stand-in server with its restaurant chosen on the first screen. */
fun startWithRestaurant() = pro.arora.mobile.multiplatform.Home.start().also {
    val restaurants = GlobalContext.get().get<RestaurantStore>()
    awaitMain { restaurants.state.value.deliveryTarget?.yandexCaptchaKey != null }
}

/** A resumed component context, as a shown screen has. */
fun screenContext() = DefaultComponentContext(LifecycleRegistry().apply { resume() })

/** Logs the server's user in through the login repository; the cabinet loads the profile. */
fun logIn(phone: String = "+79990000001", password: String? = "secret1") {
    val koin = GlobalContext.get()
    val auth = koin.get<feature.user.auth.password.domain.repository.PasswordAuthRepository>()
    kotlinx.coroutines.runBlocking {
        // Without a password: by a code, as a new user gets the account.
        if (password != null) auth.login(phone, password, null)
        else auth.requestCode(phone, null, xe.ContactVerificationType.SMS).also { auth.loginByCode(phone, StubServer.state.smsCodes.getValue(phone)) }
    }
    val cabinet = koin.get<mvi.store.user.cabinet.CabinetStore>()
    cabinet.dispatch(mvi.store.user.cabinet.RefreshCabinet)
    awaitMain { cabinet.state.value is app.auth2.Authorized }
}

/** The screen on top of the app proper's stack. */
fun topScreen() = ((rootHolder.root as RootComponent).stack.value.active.instance as TextClickLambda)
    .component.childStack.value.active.instance

/**
 * A guest logs in from the home's profile tab as a user does: the phone typed, a code by SMS, the
 * captcha, the SMS that the app reads; the login closes and the home shows again.
 */
fun logInBySms(activity: ActivityController<MainActivity>, phone: String) {
    ScreenActions.click("Профиль")
    check(awaitMain { "Введите номер телефона" in ScreenText.texts })
    val host = (topScreen() as MapRoute).component
    val form = (host.stack.value.active.instance as PhoneStateBase).component
    form.onPhoneChanged(phone.removePrefix("+7"))
    awaitMain { phone.removePrefix("+7") in ScreenText.texts }
    ScreenActions.click("По СМС")
    awaitMain { ScreenActions.actions.any { it.enabled && it.label == "Продолжить" } }
    ScreenActions.click("Продолжить")
    form.onPhoneInput("captcha-token")
    check(awaitMain { host.stack.value.active.instance is AuthCodeState })
    val sms = "Ваш код ${StubServer.state.smsCodes.getValue(phone)}"
    shadowOf(activity.get()).callOnActivityResult(0, Activity.RESULT_OK, Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, sms))
    val cabinet = GlobalContext.get().get<mvi.store.user.cabinet.CabinetStore>()
    check(awaitMain { cabinet.state.value is app.auth2.Authorized && topScreen() is ApplicationNavigation.Child.Menu })
}
