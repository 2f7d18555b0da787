/*
 * Collects the cabinet store's effects with a PointsHistoryListener bound to the same store. The
 * call suspends until that effects flow ends.
 */
package user.points

import kotlinx.coroutines.CoroutineScope
import mvi.store.user.userPoints.pointsHistory.PointsHistoryListener
import mvi.store.user.userPoints.pointsHistory.PointsHistoryStoreImpl

class LoadPointsHistory(val store: PointsHistoryStoreImpl) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val channel = store.cabinetStore.effects
        channel.collect(PointsHistoryListener(store))
    }
}
