/*
 * Keeps favorites in step with cabinet login: a login reloads them, and a logout resets the state
 * to loading without fetching.
 */
package mvi.store.user.favorites

import kotlinx.coroutines.flow.FlowCollector
import mvi.store.user.cabinet.CabinetLoggedInEffect
import mvi.store.user.cabinet.CabinetLoggedOutEffect
import mvi.store.user.cabinet.CabinetStore

/**
 * Коллектор эффектов кабинета для синхронизации состояния закладок.
 */
internal class FavoritesEffectCollector(
    private val store: FavoritesStoreImpl
) : FlowCollector<CabinetStore.Effect> {

    /**
     * Effects other than login and logout are ignored.
     */
    override suspend fun emit(value: CabinetStore.Effect) {
        when (value) {
            CabinetLoggedInEffect -> store.refresh()
            CabinetLoggedOutEffect -> store.state.value = FavoritesLoading
            else -> Unit
        }
    }
}
