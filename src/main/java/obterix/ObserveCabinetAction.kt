package obterix

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import mvi.store.user.birthdayGift.ObteRixStoreImpl
import kotlin.coroutines.Continuation

/** Loads the birthday present again on each login and logout (the store loads once when made). */
class ObserveCabinetAction(
    private val store: ObteRixStoreImpl,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.cabinetStore.state.drop(1).collect { store.loadObteRix() }
    }
}
