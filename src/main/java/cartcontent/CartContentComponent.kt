package cartcontent

import com.arkivanov.decompose.ComponentContext
import mvi.store.cart.CartStore

/** The cart's content in its host, on the store it was given. */
class CartContentComponent(
    componentContext: ComponentContext,
    val cartStore: CartStore,
) : ComponentContext by componentContext
