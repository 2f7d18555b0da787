package mvi.store.user.userPoints

import Td.W_2
import app.auth2.Authorized
import feature.user.torveTo.data.UserPointsDto
import app.user.points.FetchUserPointsAction as FetchUserPoints
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import model.Failure
import model.Success
import mvi.store.user.cabinet.CabinetLoggedInEffect
import mvi.store.user.cabinet.CabinetLoggedOutEffect
import mvi.store.user.cabinet.CabinetStore

/** The user's points balance; [refresh] loads it again. */
interface UserPointsStore {
    val state: W_2<State>

    fun refresh()

    sealed interface State {
        /** The loaded points, as the dishes for points read them (a state not loaded fails the cast). */
        val data: Data get() = this as Data

        /** The balance ([value], [balance]) and the balance from which dishes may be bought for points. */
        data class Data(val points: Double, val threshold: Double) : State {
            val value: Double get() = points
            val balance: Double get() = points
        }
        data class Error(val message: String?) : State
        object Loading : State
        object Refreshing : State
    }
}

/** Nobody logged in, nothing loaded. */
object InitialState : UserPointsStore.State

/** The restaurant's delivery target has points switched off. */
object DisabledState : UserPointsStore.State

object RefreshIntent

/** Loads the balance into the store's state. */
class FetchUserPointsAction(private val store: UserPointsStoreImpl, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val state = store.state as W_2<UserPointsStore.State>
        state.value = if (state.value is UserPointsStore.State.Data) UserPointsStore.State.Refreshing else UserPointsStore.State.Loading
        state.value = when (val result = FetchUserPoints(store).run()) {
            is Failure -> UserPointsStore.State.Error(result.message)
            is Success<*> -> (result.data as UserPointsDto).let { UserPointsStore.State.Data(it.balance, it.threshold) }
            else -> UserPointsStore.State.Error(null)
        }
    }
}

/** A logged-in user's points are loaded; without one the store goes back to [InitialState]. */
class UserPointsStateCollector(private val store: UserPointsStoreImpl) : FlowCollector<CabinetStore.State> {
    override suspend fun emit(value: CabinetStore.State) {
        if (value is Authorized) store.refresh() else store.state.value = InitialState
    }
}

/** Logging in reloads the points; logging out clears them. */
class UserPointsEffectCollector(private val store: UserPointsStoreImpl) : FlowCollector<CabinetStore.Effect> {
    override suspend fun emit(value: CabinetStore.Effect) {
        when (value) {
            CabinetLoggedInEffect -> store.refresh()
            CabinetLoggedOutEffect -> store.state.value = InitialState
        }
    }
}
