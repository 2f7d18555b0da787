/*
 * Wraps the store repository's loadRankDetails as a suspending callable object.
 */
package app.ranks2

import mvi.store.user.userRanks.UserRankStoreImpl

class LoadRanksLambda(private val store: UserRankStoreImpl) {
    suspend operator fun invoke() = store.repository.loadRankDetails()
}
