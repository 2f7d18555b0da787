/*
 * collectState suspends while it collects cabinetStore.state, passing each value to an
 * ActionCollector built on the same store.
 */
package app.ranks2

import mvi.store.user.userRanks.ActionCollector
import mvi.store.user.userRanks.UserRankStoreImpl

class RanksStateCollector(private val store: UserRankStoreImpl) {
    suspend fun collectState() {
        store.cabinetStore.state.collect(ActionCollector(store))
    }
}
