package app.braviDex

import mvi.store.nomenclature.productsContainingProduct.BraviDexStoreImpl

/**
 * Extension on the store so it can reach its repository; the result type comes from the
 * repository.
 */
internal suspend fun BraviDexStoreImpl.fetch(productId: String) =
    repository.fetch(productId)
