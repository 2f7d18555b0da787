/*
 * Maps cabinet effects onto the delivery address store. A login dispatches LoadAddresses with a
 * null scope, a logout resets the state to idle, and every other effect is ignored.
 */
package mvi.store.user.deliveryAddress

import kotlinx.coroutines.flow.FlowCollector
import mvi.store.user.cabinet.CabinetLoggedInEffect
import mvi.store.user.cabinet.CabinetLoggedOutEffect
import mvi.store.user.cabinet.CabinetStore

class DeliveryAddressEffectCollector(
    private val store: DeliveryAddressStoreImpl
) : FlowCollector<CabinetStore.Effect> {
    override suspend fun emit(value: CabinetStore.Effect) {
        when (value) {
            CabinetLoggedInEffect -> {
                store.dispatch(LoadAddresses, null)
            }

            CabinetLoggedOutEffect -> {
                store.state.value = DeliveryAddressIdle
            }

            else -> Unit
        }
    }
}
