/*
 * Refreshes the component's points store when invoked, ignoring the coroutine scope it is given.
 */
package app.points

import arora.multiplatform.components.application.cabinet.components.points.UserPointsComponentImpl
import kotlinx.coroutines.CoroutineScope

class RefreshPointsJob(private val component: UserPointsComponentImpl) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val store = component.userPointsStore
        store.refresh()
    }
}
