package cart

import app.rootHolder
import androidx.compose.runtime.ScreenActions
import app.clicks.TextClickLambda
import arora.multiplatform.components.application.ApplicationNavigation
import arora.multiplatform.components.application.cart.CartPageComponent
import root.RootComponent
import mvi.store.cart.AddToCartRequest
import mvi.store.cart.CartData
import mvi.store.cart.CartStore
import mvi.store.clientState.ClientOrderInfo
import mvi.store.clientState.ClientStateStore
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import pro.arora.mobile.multiplatform.Home
import pro.arora.mobile.multiplatform.StartProgram

/** The program started on the stand-in server, its restaurant chosen, the cart loaded. */
class CartApp {
    val activity = Home.start()
    val cartStore: CartStore = get()
    val clientStateStore: ClientStateStore = get()

    init {
        await("the cart") { cartStore.state.value is CartData && clientStateStore.state.value is ClientOrderInfo }
    }

    inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    /** The server's cart of the app's session: product id to count. */
    val serverCart: Map<String, Int>
        get() = (clientStateStore.state.value as ClientOrderInfo).order.cart.lines.associate { it.productId to it.count }

    /** Adds as the menu's add button does, and waits until the cart shows it. */
    fun add(productId: String, quantity: Int = 1, optionId: String? = null, modifiers: Map<String, Int> = emptyMap()) {
        val before = (cartStore.state.value as CartData).count
        runBlocking { cartStore.dispatch(AddToCartRequest(productId, quantity, optionId, modifiers)) }
        await("$productId in the cart") { (cartStore.state.value as? CartData)?.count == before + quantity }
    }

    /** Clicks what shows [text] once the screen offers it. */
    fun click(text: String) = Home.click(text)

    /**
     * Clicks the [button] of the row whose name is [row], once the screen offers it: a row labeled
     * [row] with its buttons so labeled ("+", "−"), or a cart line's card (its texts, the name
     * first), whose three unlabeled icons follow it: delete ("✕"), minus ("−"), then plus ("+").
     */
    fun clickIn(row: String, button: String) {
        fun action(): ScreenActions.Action? {
            val actions = ScreenActions.actions
            val card = actions.indexOfFirst { it.label.startsWith("$row ") }
            val icons = if (card < 0) emptyList() else actions.drop(card + 1).take(3).takeWhile { it.label.isEmpty() }
            if (icons.size == 3) return icons.getOrNull(listOf("✕", "−", "+").indexOf(button))?.takeIf { it.enabled }
            return actions.dropWhile { it.label != row }.drop(1).firstOrNull { it.enabled && it.label == button }
        }
        await("$button of $row") { action() != null }
        action()!!.click()
    }

    /** Opens the cart by the home's cart tab; the page the app shows. */
    fun openCart(): CartPageComponent {
        Home.tab(Home.CART)
        await("the cart page") { navigation().childStack.value.active.instance is ApplicationNavigation.Child.Cart }
        return (navigation().childStack.value.active.instance as ApplicationNavigation.Child.Cart).component
    }

    fun navigation() = (rootHolder.root!!.stack.value.active.instance as TextClickLambda).component

    /** Runs the main looper (its clock too: debounced taps run) until [done] holds, 45 seconds at most. */
    fun await(what: String, done: () -> Boolean) = Home.await(what, done)

    fun finish() = StartProgram.finish(activity)
}
