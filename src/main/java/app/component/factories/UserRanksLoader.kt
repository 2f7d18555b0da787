package app.component.factories

import arora.multiplatform.components.application.cabinet.components.ranks.UserRanksComponentImpl

class UserRanksLoader(
    private val ranksComponent: UserRanksComponentImpl,
) {

    /**
     * Suspends until the store's loadRanks returns. The store is read again on every call.
     */
    suspend fun load() {
        val store = ranksComponent.userRankStore.value
        store.loadRanks()
    }
}
