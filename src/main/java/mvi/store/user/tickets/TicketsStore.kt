/*
 * Declares the tickets store's contract and states, and the action that loads the repository's
 * tickets into the store's state. A success becomes the ticket list, and anything else becomes an
 * error.
 */
package mvi.store.user.tickets

import Td.W_2
import app.cabinet.LotteryTicket
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import model.Failure
import model.Success

/** The user's lottery tickets; [refresh] loads them again. */
interface TicketsStore {
    val state: W_2<State>

    fun refresh()

    interface State
}

object InitialState : TicketsStore.State
data class TicketsLoaded(val tickets: List<LotteryTicket>) : TicketsStore.State
data class TicketsError(val message: String?) : TicketsStore.State

object RefreshIntent

/** Loads the tickets into the store's state. */
class FetchTicketsAction(private val store: TicketsStoreImpl, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * A success's data is cast to a ticket list unchecked. A result that is neither success nor
     * failure becomes an error with no message.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (store.state as W_2<TicketsStore.State>).value = when (val result = store.repository.loadTickets()) {
            is Success<*> -> TicketsLoaded(result.data as List<LotteryTicket>)
            is Failure -> TicketsError(result.message)
            else -> TicketsError(null)
        }
    }
}
