package app.braviDex

import model.Failure
import model.Result2
import model.Success
import mvi.store.nomenclature.braviDex.BraviDexStoreImpl
import mvi.store.nomenclature.braviDex.ProductWithMods

/**
 * Extension on the store so it can reach its repository; the result type comes from the
 * repository.
 */
internal suspend fun BraviDexStoreImpl.fetch(productId: String) =
    repository.fetch(productId)

/**
 * The products-containing fetch that the store's load step runs: [source] asks for the products that
 * contain [productId], [mapper] turns the ones found into the store's list; a failure passes unchanged.
 */
class BraviDexFetchContinuation(
    private val productId: String,
    private val source: suspend (String) -> Result2<List<ProductWithMods>>,
    private val mapper: (List<ProductWithMods>) -> List<ProductWithMods>,
) {
    suspend fun execute(): Result2<List<ProductWithMods>> =
        when (val result = source(productId)) {
            is Failure -> result
            is Success -> Success(mapper(result.data))
        }
}
