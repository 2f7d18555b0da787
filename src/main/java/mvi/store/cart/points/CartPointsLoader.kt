/*
 * Loads the cart points: publishes CartPointsLoading, runs fetchCartPoints on IO, then maps the
 * result to CartPointsError, CartPointsLoaded or CartPointsIdle and publishes that. Implementing
 * suspend (CoroutineScope) -> Unit lets an instance be passed directly as a coroutine block; that
 * entry forwards to the parameterless invoke.
 */
package mvi.store.cart.points

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import model.Failure
import model.Success

class CartPointsLoader(private val store: CartPointsStoreImpl, @Suppress("UNUSED_PARAMETER") c: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = invoke()


    suspend operator fun invoke(
    ) {

        store.state.update { CartPointsLoading }

        val result = withContext(Dispatchers.IO) {

            fetchCartPoints(
                store = store
            )
        }

        val state = when (result) {

            is Failure -> {

                CartPointsError(
                    message = result.message.orEmpty()
                )
            }

            is Success -> {

                val data = result.data

                // A successful fetch with torveToEnabled false still yields CartPointsIdle,
                // discarding the returned figures.
                if (data.torveToEnabled) {

                    CartPointsLoaded(
                        message = data.message,
                        actionText = data.actionText,
                        maxBoundary = data.maxBoundary,
                        torveToAllowed = data.torveToAllowed,
                        balanceInitialized = data.balanceInitialized,
                        totalPoints = data.totalPoints
                    )
                } else {

                    CartPointsIdle
                }
            }
        }

        // Overwrites whatever state is current, including one another path set during the fetch.
        store.state.update { state }
    }
}
