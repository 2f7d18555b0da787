/*
 * Applies a promo code to the cart on the IO dispatcher, then emits a success or error event and
 * publishes the outcome as the store's state.
 */
package mvi.store.cart.promo

import app.cart.promo.ApplyCartPromoAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import model.Failure
import model.Success
import mvi.store.clientState.ClientStateRefreshIntent

internal class ActivatePromoAction(
    private val store: CartPromoStoreImpl,
    private val promoCode: String,
    @Suppress("UNUSED_PARAMETER") c: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        val result = withContext(Dispatchers.IO) {
            ApplyCartPromoAction(store, promoCode).run()
        }
        val newState = when (result) {
            is Failure -> {
                store.mutableEvents.emit(ErrorActivationPromocode(result.message.orEmpty()))
                // A null message gives an event with an empty string and a state with no errors.
                PromoFailureState(result.message, listOfNotNull(result.message))
            }
            is Success -> {
                // Refresh clientState
                store.clientStateStore.dispatch(ClientStateRefreshIntent)

                val promo = result.value
                if (promo.isApplied) {
                    store.mutableEvents.emit(ActivationSuccessEffect)
                } else {
                    // An unapplied promo with an empty error list reports "Unknown error".
                    store.mutableEvents.emit(ErrorActivationPromocode(promo.errors.firstOrNull() ?: "Unknown error"))
                }
                // A null code is stored as an empty string.
                Data(promo.promoCode ?: "", promo.isApplied, promo.errors)
            }
        }
        // Passing through Idle makes the state change even when newState equals the current one,
        // since a state flow ignores an equal value.
        store.mutableState.update { Idle }
        store.mutableState.update { newState }
    }
}
