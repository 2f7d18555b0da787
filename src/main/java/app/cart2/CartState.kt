package app.cart2

import clientstate.dto.CartLineDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import mvi.store.cart.CartData
import mvi.store.cart.CartStore

/** The cart's state, as SwitchFunction hands a captured one back in place of the current one; no member is read. */
interface CartState {
    /** A loaded cart's lines, as the rows' second collector (CartItemsComponentImpl) shows them. */
    data class DisplayResult(val items: List<CartLineDto>) : CartState
}

/** The cart store's loaded carts as the rows read them, each a [CartState.DisplayResult], shared in [scope]. */
fun CartStore.states(scope: CoroutineScope): Flow<CartState> =
    state.filterIsInstance<CartData>().map { CartState.DisplayResult(it.items) }.shareIn(scope, SharingStarted.Eagerly, 1)
