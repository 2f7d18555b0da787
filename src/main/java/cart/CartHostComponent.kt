package cart

import mvi.store.cart.CartStore

/** Hosts the cart's content (ChildComponentFactory kind 2); its store is read when the child is made. */
interface CartHostComponent {
    val cartStore: Lazy<CartStore>
}
