package favoritesui

import arora.multiplatform.components.application.cabinet.components.favorites.DefaultUserFavoritesComponent
import kotlinx.coroutines.CoroutineScope
import mvi.store.cart.AddToCartEvent
import mvi.store.cart.CartQuantityChange

/** One more of [item] in the cart: a new line when the cart has none ([lineIndex] -1), else its line's count one up. */
class AddToCartAction(
    private val component: DefaultUserFavoritesComponent,
    private val lineIndex: Int,
    private val item: FavoriteItem,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val cartStore = component.cartStore
        if (lineIndex < 0) {
            cartStore.dispatch(AddToCartEvent(item.id, 1, null, null))
        } else {
            cartStore.dispatch(CartQuantityChange(lineIndex, cartStore.state.value.data.lines[lineIndex].count + 1))
        }
    }
}
