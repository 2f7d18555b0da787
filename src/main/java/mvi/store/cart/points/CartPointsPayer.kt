package mvi.store.cart.points

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mvi.store.clientState.ClientStateRefreshIntent
import model.Failure
import model.Success

class CartPointsPayer(private val store: CartPointsStoreImpl, private val amount: Double) {

    suspend operator fun invoke() {

        val result = withContext(Dispatchers.IO) {

            payCartPoints(
                store = store,
                amount = amount
            )
        }

        when (result) {

            is Failure -> CartPointsError(
                message = result.message
            )

            is Success -> {

                // Client state is refreshed first, then points are reloaded to reflect the
                // payment.
                store.clientStateStore.dispatch(ClientStateRefreshIntent)

                store.reload()
            }
        }
    }
}
