/*
 * Wraps the store repository's loadUserRanks as a suspending callable object.
 */
package app.ranks2

import mvi.store.user.userRanks.UserRankStoreImpl

class LoadRanksAltLambda(private val store: UserRankStoreImpl) {
    suspend operator fun invoke() = store.repository.loadUserRanks()
}
