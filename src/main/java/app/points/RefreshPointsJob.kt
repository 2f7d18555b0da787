package app.points

import arora.multiplatform.components.application.cabinet.components.points.UserPointsComponentImpl

/**
 * Delegates to the component's local store and holds no state of its own.
 */
class RefreshPointsJob(private val component: UserPointsComponentImpl) {
    suspend fun run() {
        val store = component.localStore
        store.refresh()
    }
}
