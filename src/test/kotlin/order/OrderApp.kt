package order

import androidx.compose.runtime.ScreenActions
import androidx.compose.runtime.ScreenText
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import mvi.store.clientState.ClientOrderInfo
import mvi.store.clientState.ClientStateStore
import mvi.store.order.orderDestination.OrderDestinationData
import mvi.store.order.orderDestination.OrderDestinationStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.koin.core.context.GlobalContext
import org.robolectric.android.controller.ActivityController
import pro.arora.mobile.multiplatform.MainActivity
import pro.arora.mobile.multiplatform.StartProgram
import server.StubServer
import server.str

/** The program started as a phone starts it, the server's restaurant chosen on the first screen. */
class OrderApp {
    val activity: ActivityController<MainActivity>
    val restaurantStore: RestaurantStore get() = get()
    val clientStateStore: ClientStateStore get() = get()

    init {
        StubServer.start()
        val title = StubServer.state.data.list("restaurants").first().str("Name")!!
        activity = StartProgram.launch { ScreenText.texts.any { title in it } }
        ScreenActions.click(title)
        await("restaurant and client state") {
            restaurantStore.state.value.selectedRestaurant()?.deliveryInfo != null && clientStateStore.state.value is ClientOrderInfo
        }
        // The app's start turns an unselected order type into delivery (the destination store): settled before a test chooses another.
        await("the start's order type") { get<OrderDestinationStore>().state.value is OrderDestinationData }
    }

    inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    /** A resumed context for a component made the way its parent makes it. */
    fun context(): ComponentContext = DefaultComponentContext(LifecycleRegistry().apply { resume() })

    /** Runs the main looper until [done] holds, 45 seconds at most. */
    fun await(what: String, done: () -> Boolean) = check(StartProgram.runLooperUntil(45, done = done)) { "timed out waiting for $what" }

    fun finish() = StartProgram.finish(activity)
}
