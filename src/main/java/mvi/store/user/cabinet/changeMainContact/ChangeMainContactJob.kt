package mvi.store.user.cabinet.changeMainContact

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * The store's job that the grab-bag (ActionThunk kind 0) launches with no input but the store
 * (written from that call): the change starts over, with no code sent, no result and no error.
 */
class ChangeMainContactJob(private val store: ChangeMainContactStoreImpl, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.result = null
        store.state.update { it.copy(codeVerifyingCodeLength = null, contactChanged = false, error = null) }
    }
}
