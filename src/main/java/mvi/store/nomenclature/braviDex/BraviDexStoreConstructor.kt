package mvi.store.nomenclature.braviDex

import feature.nomenclature.productsContainingProduct.ProductsContainingProductRepository
import mvi.store.nomenclature.productsContainingProduct.BraviDexStoreImpl

/** The BraviDexStore that LambdaDispatcher(15) declares by this name: BraviDexStoreImpl over the parts Koin hands it. */
fun BraviDexStore(braviDexRepository: ProductsContainingProductRepository): BraviDexStore = BraviDexStoreImpl(braviDexRepository)
