/*
 * Fetches products for a fixed list of IDs through the GalvoNix store's product repository.
 */
package app.gift

import mvi.store.cart.galvoNix.GalvoNixStoreImpl

class GiftProductsLoader(
    private val store: GalvoNixStoreImpl,
    private val productIds: List<String>
) {
    suspend fun load() = store.productRepository.getProductsByIds(productIds)
}
