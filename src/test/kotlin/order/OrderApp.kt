package order

import androidx.compose.runtime.ScreenActions
import androidx.compose.runtime.ScreenText
import app.clicks.TextClickLambda
import app.navigation.PromoRoute
import app.rootHolder
import arora.multiplatform.components.application.ApplicationNavigation
import mvi.store.cart.CartData
import mvi.store.cart.CartStore
import mvi.store.clientState.ClientOrderInfo
import mvi.store.clientState.ClientStateStore
import mvi.store.order.orderDestination.OrderDestinationData
import mvi.store.order.orderDestination.OrderDestinationStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.koin.core.context.GlobalContext
import org.robolectric.android.controller.ActivityController
import pro.arora.mobile.multiplatform.MainActivity
import pro.arora.mobile.multiplatform.Home
import pro.arora.mobile.multiplatform.StartProgram
import root.RootComponent

/** The program started as a phone starts it, the server's restaurant chosen on the first screen. */
class OrderApp {
    val activity: ActivityController<MainActivity>
    val restaurantStore: RestaurantStore get() = get()
    val clientStateStore: ClientStateStore get() = get()

    init {
        activity = Home.start()
        await("restaurant and client state") {
            restaurantStore.state.value.selectedRestaurant()?.deliveryInfo != null && clientStateStore.state.value is ClientOrderInfo
        }
        // The app's start turns an unselected order type into delivery (the destination store): settled before a test chooses another.
        await("the start's order type") { get<OrderDestinationStore>().state.value is OrderDestinationData }
    }

    inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    /** The session's order as the client state holds it. */
    fun order() = (clientStateStore.state.value as? ClientOrderInfo)?.order

    /**
     * Adds [product] by its add button on the menu, opens the cart by the bottom navigation's cart
     * tab and presses the cart's order button: the checkout the app shows.
     */
    fun openCheckout(product: String = "Морс клюквенный"): CreateOrderComponent {
        await("$product on the menu") { ScreenActions.actions.any { it.enabled && it.label.startsWith(product) } }
        ScreenActions.actions.let { it[it.indexOfFirst { a -> a.enabled && a.label.startsWith(product) } + 1] }.click()
        await("$product in the cart") { (get<CartStore>().state.value as? CartData)?.items?.isNotEmpty() == true }
        click("Корзина")
        await("the cart page") { active() is ApplicationNavigation.Child.Cart }
        click("Продолжить")
        await("the checkout") { active() is PromoRoute }
        return (active() as PromoRoute).component
    }

    fun active() = ((rootHolder.root as RootComponent).stack.value.active.instance as TextClickLambda)
        .component.childStack.value.active.instance

    /** Clicks what shows [text] once the screen offers it. */
    fun click(text: String) {
        await("\"$text\" to click; the screen shows ${ScreenText.texts}") { ScreenActions.actions.any { it.enabled && text in it.label } }
        ScreenActions.click(text)
    }

    /** Chooses the order [type] and its [point] in the menu header's sheet and saves them. */
    fun choosePoint(type: String, point: String) {
        click("Укажите адрес")
        click(type)
        click(point)
        click("Сохранить")
    }

    /** Runs the main looper until [done] holds, 45 seconds at most. */
    fun await(what: String, done: () -> Boolean) = check(StartProgram.runLooperUntil(45, done = done)) { "timed out waiting for $what" }

    fun finish() = StartProgram.finish(activity)
}
