package feature.nomenclature.productsContainingProduct

import model.Result2
import mvi.store.nomenclature.braviDex.ProductWithMods

/** The products that contain a product (the product screen's "contained in" section). */
interface ProductsContainingProductRepository {
    suspend fun fetch(productId: String): Result2<List<ProductWithMods>>
}
