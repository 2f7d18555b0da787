package mvi.store.cart.additionalProduct

import kotlinx.coroutines.CoroutineScope
import model.Failure
import model.Success
import kotlin.coroutines.Continuation

/** The load that AdditionalProductStoreImpl.loadProducts launches (the Continuation is the compiled lambda's, unused). */
class ComponentBlockDtoCompanion(private val store: AdditionalProductStoreImpl, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val state = store.mutableState as kotlinx.coroutines.flow.MutableStateFlow<AdditionalProductStore.State>
        // The products stay shown while they reload.
        if (state.value !is ProductsData) state.value = LoadingState
        state.value = when (val result = store.repository.loadProducts()) {
            is Failure -> ErrorState(result.message.orEmpty())
            is Success -> ProductsData(ArrayList(result.data))
        }
    }
}
