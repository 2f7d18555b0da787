package app.component.factories

import arora.multiplatform.components.application.cabinet.components.ranks.UserRanksComponentImpl

class UserRanksLoader(
    private val ranksComponent: UserRanksComponentImpl,
) {

    /**
     * Returns once the store's refresh has been asked. The store is read again on every call.
     */
    suspend fun load() {
        val store = ranksComponent.userRankStore
        store.refresh()
    }
}
