/*
 * Runs the product fetch for a product id on the IO dispatcher and turns its result into a store
 * state. Loading state is set only after the fetch has finished and is followed at once by the
 * final state.
 */
package mvi.store.nomenclature.braviDex

import app.braviDex.BraviDexFetchContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import model.Failure
import model.Success

internal suspend fun BraviDexStoreImpl.loadProducts(productId: String) {
    val result = withContext(Dispatchers.IO) {
        BraviDexFetchContinuation(
            productId = productId,
            source = braviDexFetchSource,
            mapper = braviDexFetchMapper
        ).execute()
    }

    val newState = when (result) {
        is Success -> {
            // An empty successful result becomes IdleState rather than Data with no products.
            if (result.data.isEmpty()) IdleState else {
                Data(products = result.data)
            }
        }

        is Failure -> {
            // A null failure message becomes an empty string.
            Error(message = result.message.orEmpty())
        }
    }

    // Сначала переводим стейт в состояние загрузки
    mutableState.update { LoadingState }

    // Теперь переводим в фактическое состояние данных
    mutableState.update { newState }
}
