/*
 * Calls the store repository's loadUserPoints and returns its result, without touching any store
 * state here.
 */
package app.user.points

import mvi.store.user.userPoints.UserPointsStoreImpl

internal class FetchUserPointsAction(
    private val store: UserPointsStoreImpl
) {
    suspend fun run() = store.repository.loadUserPoints()
}
