/*
 * Keeps the order-details store in step with cabinet login. On CabinetLoggedInEffect it loads
 * order info through the store's repository, on the store's own scope. It then writes
 * OrderInfoError, or Data with its time from store.formatOrderTime, into mutableState. On
 * CabinetLoggedOutEffect it resets the state to Initial, and it ignores other cabinet effects. The
 * login branch repeats the store's own Load intent.
 */
package mvi.store.orderInfo

import Ee.Failure
import Ee.Success
import kotlinx.coroutines.flow.FlowCollector
import mvi.store.user.cabinet.CabinetLoggedInEffect
import mvi.store.user.cabinet.CabinetLoggedOutEffect
import mvi.store.user.cabinet.CabinetStore

class CabinetEffectCollector(private val store: OrderDetailsStoreImpl) : FlowCollector<CabinetStore.Effect> {
    override suspend fun emit(value: CabinetStore.Effect) {
        when (value) {

            CabinetLoggedInEffect -> Qd.D_2.r(store.scope, null, null, {
                when (val userProfile = store.orderRepository.loadOrderInfo()) {
                    // Retry until the state is replaced atomically
                    is Failure -> do {
                        val current = store.mutableState.value
                    } while (!store.mutableState.c(current, OrderInfoError(userProfile.message)))

                    is Success -> do {
                        val current = store.mutableState.value
                    } while (!store.mutableState.c(
                            current,
                            Data(userProfile.value, store.formatOrderTime(userProfile.value.created))
                        )
                    )
                }
            }, 3)

            // Logout writes Initial once through k, with no retry loop.
            CabinetLoggedOutEffect -> store.mutableState.k(null, Initial)

            else -> {}
        }
    }
}
