package cabinet

import android.os.Looper
import app.auth2.Authorized
import feature.user.auth.password.domain.repository.PasswordAuthRepository
import kotlinx.coroutines.runBlocking
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.restaurant.selectedRestaurant.SelectIntent
import mvi.store.restaurant.selectedRestaurant.SelectedRestaurantState
import mvi.store.restaurant.selectedRestaurant.StartIntent
import mvi.store.user.cabinet.CabinetStore
import mvi.store.user.cabinet.RefreshCabinet
import network.ApiBaseUrl
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import pro.arora.mobile.multiplatform.StartProgram
import server.StubServer

/** The app as MainApplication starts it (Koin with the app's modules), pointed at the stand-in server. */
object CabinetKit {
    fun start() {
        // Ktor's URL classes initialise each other: done on one thread first, concurrent first requests can't deadlock.
        System.setProperty(ApiBaseUrl.PROPERTY, io.ktor.http.Url(StubServer.start()).toString().trimEnd('/'))
        // The app sends no session id here, so every test shares the server's one session: start from the data file's state.
        StubServer.reset()
    }

    inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    /** Runs the main looper until [done] holds (45 s at most), then checks it. */
    fun await(what: String, done: () -> Boolean) = assertTrue(what, StartProgram.runLooperUntil(45, done = done))

    /** The launch flow's part: the restaurants load and the first is chosen. */
    fun selectRestaurant() {
        val store = get<RestaurantStore>()
        store.dispatch(StartIntent)
        await("restaurants loaded") { store.state.value is SelectedRestaurantState }
        val id = (store.state.value as SelectedRestaurantState).restaurants.keys.first()
        store.dispatch(SelectIntent(id))
        await("restaurant chosen") { (store.state.value as SelectedRestaurantState).value != null }
    }

    /** Logs the data file's first user in by password, as the login screen does, and lets the cabinet store see it. */
    fun login(phone: String = "+79990000001", password: String = "secret1") {
        runBlocking { get<PasswordAuthRepository>().login(phone, password, null) }
        get<CabinetStore>().dispatch(RefreshCabinet)
        await("logged in") { get<CabinetStore>().state.value is Authorized }
    }

    fun stop() {
        shadowOf(Looper.getMainLooper()).idle()
        GlobalContext.stopKoin()
    }
}
