package mvi.store.nomenclature.braviDex

import app.braviDex.fetch
import model.Result2

/** The store under the name the load step (LoadProductsContinuation.kt) and app.braviDex's fetch give it. */
typealias BraviDexStoreImpl = mvi.store.nomenclature.productsContainingProduct.BraviDexStoreImpl

/** Where the load step's fetch asks: the store's repository, through app.braviDex's fetch. */
internal val BraviDexStoreImpl.braviDexFetchSource: suspend (String) -> Result2<List<ProductWithMods>>
    get() = { productId -> fetch(productId) }

/** What the load step's fetch makes of the products found: the store keeps them as the repository gives them. */
internal val BraviDexStoreImpl.braviDexFetchMapper: (List<ProductWithMods>) -> List<ProductWithMods>
    get() = { products -> products }
