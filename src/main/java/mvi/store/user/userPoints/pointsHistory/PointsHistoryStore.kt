/*
 * Declares the points history store's contract and states, the action that loads the history into
 * its state, and a listener on the cabinet's effects. The action sets loading, runs
 * FetchUserPoints over the store, and maps its result to the history list or an error. The
 * listener reloads through refresh on login and resets to the initial state on logout.
 */
package mvi.store.user.userPoints.pointsHistory

import Td.W_2
import feature.user.torveTo.data.PointsHistoryDto
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import model.Failure
import model.Success
import mvi.store.user.cabinet.CabinetLoggedInEffect
import mvi.store.user.cabinet.CabinetLoggedOutEffect
import mvi.store.user.cabinet.CabinetStore
import user.points.FetchUserPoints

/** The user's points history; [refresh] loads it again. */
interface PointsHistoryStore {
    val state: W_2<State>

    fun refresh()

    interface State
}

object InitialState : PointsHistoryStore.State
object PointsHistoryLoading : PointsHistoryStore.State
data class PointsHistoryData(val history: List<PointsHistoryDto>) : PointsHistoryStore.State
data class PointsHistoryError(val message: String?) : PointsHistoryStore.State

object RefreshIntent

/** Loads the history into the store's state. */
class FetchPointsHistoryAction(private val store: PointsHistoryStoreImpl, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val state = store.state as W_2<PointsHistoryStore.State>
        // Setting loading first replaces any shown history while the request runs.
        state.value = PointsHistoryLoading
        // Results other than success or failure become an error without a message.
        state.value = when (val result = FetchUserPoints(store).invoke(scope)) {
            is Failure -> PointsHistoryError(result.message)
            is Success<*> -> PointsHistoryData(result.data as List<PointsHistoryDto>)
            else -> PointsHistoryError(null)
        }
    }
}

/** Logging in loads the history; logging out clears it. */
class PointsHistoryListener(private val store: PointsHistoryStoreImpl) : FlowCollector<CabinetStore.Effect> {
    override suspend fun emit(value: CabinetStore.Effect) {
        // Other cabinet effects fall through and change nothing.
        when (value) {
            CabinetLoggedInEffect -> store.refresh()
            CabinetLoggedOutEffect -> store.state.value = InitialState
        }
    }
}
