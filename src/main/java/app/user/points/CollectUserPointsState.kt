/*
 * Collects the cabinet store's state into a UserPointsStateCollector for this store; because it
 * returns Nothing, run ends only by throwing, such as on cancellation.
 */
package app.user.points

import mvi.store.user.userPoints.UserPointsStateCollector
import mvi.store.user.userPoints.UserPointsStoreImpl

internal class CollectUserPointsState(
    private val store: UserPointsStoreImpl
) {
    suspend fun run(): Nothing {
        store.cabinetStore.state.collect(UserPointsStateCollector(store))
    }
}
