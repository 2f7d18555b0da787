package auth

import androidx.compose.runtime.ScreenActions
import androidx.compose.runtime.ScreenText
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.koin.core.context.GlobalContext
import pro.arora.mobile.multiplatform.StartProgram
import server.StubServer
import server.str

/** Runs the main looper until [done] holds, 20 seconds at most. */
fun awaitMain(done: () -> Boolean): Boolean = StartProgram.runLooperUntil(20, done = done)

/** The program started on the stand-in server with its restaurant chosen on the first screen. */
fun startWithRestaurant() = StartProgram.launch { ScreenText.texts.isNotEmpty() }.also {
    val title = StubServer.state.data.list("restaurants").first().str("Title")!!
    awaitMain { ScreenActions.actions.any { title in it.label } }
    ScreenActions.click(title)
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
