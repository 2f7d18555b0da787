package mvi.store.nomenclature.productsContainingProduct

import kotlinx.coroutines.CoroutineScope
import mvi.store.nomenclature.braviDex.loadProducts
import kotlin.coroutines.Continuation

/** The load that LoadBraviDexJob launches on the store's scope: the store's load step (braviDex/LoadProductsContinuation.kt); the Continuation is the compiled lambda's, unused. */
class LoadProductsContinuation(
    private val store: BraviDexStoreImpl,
    private val productId: String,
    @Suppress("UNUSED_PARAMETER") c: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = store.loadProducts(productId)
}
