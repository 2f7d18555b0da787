package contacts

import android.os.Looper
import arora.multiplatform.utils.navigation.NavigationCoordinator
import com.arkivanov.decompose.DefaultComponentContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.destroy
import com.arkivanov.essenty.lifecycle.resume
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.restaurant.selectedRestaurant.SelectIntent
import mvi.store.restaurant.selectedRestaurant.SelectedRestaurantState
import mvi.store.restaurant.selectedRestaurant.StartIntent
import network.ApiBaseUrl
import org.junit.After
import org.junit.Before
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pro.arora.mobile.multiplatform.StartProgram
import server.StubServer

/**
 * The contacts tests' ground: the stand-in server, the app's Koin as MainApplication started it
 * (Robolectric creates the application for each test), and a live component context.
 */
abstract class ContactsTestSupport {
    private val lifecycle = LifecycleRegistry()
    val context = DefaultComponentContext(lifecycle)

    @Before
    fun startServer() {
        System.setProperty(ApiBaseUrl.PROPERTY, StubServer.start())
        StubServer.reset()
        lifecycle.resume()
    }

    @After
    fun stopApp() {
        lifecycle.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        GlobalContext.stopKoin()
    }

    /** Runs the main looper until [condition] holds (10 seconds at most) and tells whether it does. */
    fun waitUntil(condition: () -> Boolean): Boolean = StartProgram.runLooperUntil(45, done = condition)

    /** Loads the restaurants and chooses the data file's first one, as the launch flow does. */
    fun chooseRestaurant() {
        val store = GlobalContext.get().get<RestaurantStore>()
        store.dispatch(StartIntent)
        check(waitUntil { store.state.value is SelectedRestaurantState })
        store.dispatch(SelectIntent("rest-1"))
        check(waitUntil { (store.state.value as SelectedRestaurantState).deliveryInfo != null })
    }

    /** The activity the app started last (a dialer, a browser), as its action and data. */
    fun startedActivity(): Pair<String?, String?>? =
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { it.action to it.dataString }

    /** The screen (or navigation event) [action] asks the app to open. */
    fun navigationOf(action: () -> Unit): Any? {
        var screen: Any? = null
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { screen = NavigationCoordinator.events.first() }
        action()
        waitUntil { screen != null }
        scope.cancel()
        return screen
    }

    /** What the server received last as the form of [type]: its parameters. */
    fun lastForm(type: String): Map<String, String>? =
        StubServer.state.received.lastOrNull { it["Type"].toString().trim('"') == type }
            ?.let { form -> (form["Params"] as kotlinx.serialization.json.JsonObject).mapValues { it.value.toString().trim('"') } }
}
