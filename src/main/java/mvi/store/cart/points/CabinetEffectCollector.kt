/*
 * Maps cabinet effects onto the points store: login reloads points through loadPoints, logout
 * resets the state to CartPointsIdle, and any other effect is ignored.
 */
package mvi.store.cart.points

import kotlinx.coroutines.flow.FlowCollector
import mvi.store.user.cabinet.CabinetLoggedInEffect
import mvi.store.user.cabinet.CabinetLoggedOutEffect
import mvi.store.user.cabinet.CabinetStore

class CabinetEffectCollector(val store: CartPointsStoreImpl) : FlowCollector<CabinetStore.Effect> {

	override suspend fun emit(value: CabinetStore.Effect) {

		when(value) {

			CabinetLoggedInEffect -> CartPointsStoreImpl.loadPoints(store)
			CabinetLoggedOutEffect ->store.state.value = CartPointsIdle
			else -> {}
		}
	}
}
