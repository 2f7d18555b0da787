package favoritesui

import arora.multiplatform.components.application.cabinet.components.favorites.DefaultUserFavoritesComponent
import kotlinx.coroutines.CoroutineScope
import mvi.store.cart.CartQuantityChange

/** One less of [item] in the cart: its line's count one down (none left takes the line out); nothing without a line. */
class RemoveFromCartAction(
    private val component: DefaultUserFavoritesComponent,
    private val lineIndex: Int,
    private val item: FavoriteItem,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (lineIndex < 0) return
        val cartStore = component.cartStore
        cartStore.dispatch(CartQuantityChange(lineIndex, cartStore.state.value.data.lines[lineIndex].count - 1))
    }
}
