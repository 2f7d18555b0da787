/*
 * Runs as a suspend function on a coroutine scope and sets the store's mutable state, first from
 * the cabinet's login status and then from the repository's answer.
 */
package mvi.store.user.birthdayGift

import app.auth2.Authorized
import kotlinx.coroutines.CoroutineScope
import model.Failure
import model.Success
import kotlin.coroutines.Continuation

/** Loads the birthday present for the logged-in user; logged out there is none. */
class LoadObteRixAction(
    private val store: ObteRixStoreImpl,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // While logged out, the repository is never called.
        if (store.cabinetStore.state.value !is Authorized) return run { store.mutableState.value = ObteRixInitialState }
        // A failure without a message gives an error with empty text.
        store.mutableState.value = when (val result = store.repository.getObteRix()) {
            is Failure -> ObteRixError(result.message.orEmpty())
            is Success -> ObteRixData(result.data)
        }
    }
}
