/*
 * Returns whatever store.repository.spendUserPoints() yields, unchanged and typed as Any?.
 */
package user.points

import kotlinx.coroutines.CoroutineScope
import mvi.store.user.userPoints.pointsHistory.PointsHistoryStoreImpl

class FetchUserPoints(val store: PointsHistoryStoreImpl) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return store.repository.spendUserPoints()
    }
}
