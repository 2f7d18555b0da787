package ticketsjobs

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import mvi.store.user.cabinet.CabinetLoggedInEffect
import mvi.store.user.cabinet.CabinetLoggedOutEffect
import mvi.store.user.tickets.InitialState
import mvi.store.user.tickets.TicketsStoreImpl

/** The tickets store's start: the first load, then a reload on login and a reset on logout. */
class StartTicketsJob(private val store: TicketsStoreImpl, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.refresh()
        store.cabinetStore.effects.collect {
            when (it) {
                CabinetLoggedInEffect -> store.refresh()
                CabinetLoggedOutEffect -> store.state.value = InitialState
            }
        }
    }
}
