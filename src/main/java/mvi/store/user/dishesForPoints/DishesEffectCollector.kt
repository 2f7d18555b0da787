/*
 * Reloads dishes for points when the cabinet reports a login and resets the store to loading when
 * it reports a logout.
 */
package mvi.store.user.dishesForPoints

import kotlinx.coroutines.flow.FlowCollector
import mvi.store.user.cabinet.CabinetLoggedInEffect
import mvi.store.user.cabinet.CabinetLoggedOutEffect
import mvi.store.user.cabinet.CabinetStore

internal class DishesEffectCollector(
    private val store: DishesForPointsStoreImpl
) : FlowCollector<CabinetStore.Effect> {
    override suspend fun emit(value: CabinetStore.Effect) {
        when (value) {
            CabinetLoggedInEffect -> store.refresh()
            // Nothing is fetched on logout; the state is only reset.
            CabinetLoggedOutEffect -> store.state.value = DishesLoading
            else -> Unit
        }
    }
}
