package mvi.store.nomenclature.productsContainingProduct

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import model.Failure
import model.Success
import app.braviDex.fetch
import mvi.store.nomenclature.braviDex.BraviDexStore
import mvi.store.nomenclature.braviDex.Data
import mvi.store.nomenclature.braviDex.Error
import mvi.store.nomenclature.braviDex.IdleState
import mvi.store.nomenclature.braviDex.LoadingState
import kotlin.coroutines.Continuation

/** The load that LoadBraviDexJob launches on the store's scope (the Continuation is the compiled lambda's, unused). */
class LoadProductsContinuation(
    private val store: BraviDexStoreImpl,
    private val productId: String,
    @Suppress("UNUSED_PARAMETER") c: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val result = withContext(Dispatchers.IO) { store.fetch(productId) }
        // An empty result goes back to IdleState, so Data never holds an empty list.
        val newState = when (result) {
            is Success -> if (result.data.isEmpty()) IdleState else Data(products = result.data)
            is Failure -> Error(message = result.message.orEmpty())
        }
        val state = store.mutableState as MutableStateFlow<BraviDexStore.State>
        state.value = LoadingState
        state.value = newState
    }
}
