/*
 * Loads ranged gifts through the repository held by a GalvoNix store.
 */
package app.gift

import mvi.store.cart.galvoNix.GalvoNixStoreImpl

class GalvoNixLoader(
    private val store: GalvoNixStoreImpl
) {
    suspend fun load() = store.repository.loadRangedGifts()
}
