/*
 * Loads the cart's promos on the IO dispatcher and publishes the outcome as the store's state. On
 * success it also asks the client state to refresh, and unlike activation it emits no events.
 */
package mvi.store.cart.promo

import app.cart.promo.LoadCartPromosAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import model.Failure
import model.Success
import mvi.store.clientState.ClientStateRefreshIntent

internal class LoadPromoAction(private val store: CartPromoStoreImpl, @Suppress("UNUSED_PARAMETER") c: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        val result = withContext(Dispatchers.IO) {
            LoadCartPromosAction(store).run()
        }
        val newState = when (result) {
            is Failure -> {
                PromoFailureState(result.message, listOfNotNull(result.message))
            }
            is Success -> {
                // Refresh clientState
                store.clientStateStore.dispatch(ClientStateRefreshIntent)

                val promo = result.value
                // The promo code is left null here, and only the applied flag and the errors come
                // from the loaded result.
                Data(null, promo.isApplied, promo.errors)
            }
        }
        // Setting Idle first makes the state change even when the result equals the current state.
        store.mutableState.update { Idle }
        store.mutableState.update { newState }
    }
}
