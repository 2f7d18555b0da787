/*
 * Spends the given amount of points: payCartPoints runs on IO, a failure publishes
 * CartPointsError, and a success asks the client state store to refresh before reloading the
 * points.
 */
package mvi.store.cart.points

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext
import mvi.store.clientState.ClientStateRefreshIntent
import model.Failure
import model.Success

class CartPointsPayer(private val store: CartPointsStoreImpl, private val amount: Double, @Suppress("UNUSED_PARAMETER") c: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = invoke()


    suspend operator fun invoke() {

        val result = withContext(Dispatchers.IO) {

            payCartPoints(
                store = store,
                amount = amount
            )
        }

        when (result) {

            is Failure -> store.state.value = CartPointsError(
                message = result.message.orEmpty()
            )

            is Success -> {

                // The client refresh is dispatched first, then points reload; on success this
                // class writes no state itself.
                store.clientStateStore.dispatch(ClientStateRefreshIntent)

                CartPointsStoreImpl.loadPoints(store)
            }
        }
    }
}
