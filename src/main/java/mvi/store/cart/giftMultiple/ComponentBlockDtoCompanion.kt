/*
 * Loads the promo code's gift offer, fetches the offered products by their ids and publishes them
 * as GiftsData. If either request fails, the load stops and GiftsError carries that request's
 * message.
 */
package mvi.store.cart.giftMultiple

import app.gift.Gift
import feature.user.giftMultiple.data.PromoGiftsDto
import kotlinx.coroutines.CoroutineScope
import model.Failure
import model.Result2
import model.Success
import kotlin.coroutines.Continuation

/** Loads the promo code's gifts and their products into the store (run by LoadGiftsCoroutine). */
class ComponentBlockDtoCompanion(
    private val store: GiftMultipleStoreImpl,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // On failure, return leaves right after setting the error, so no product request runs.
        val offer = when (val result = store.repository.loadMultipleGifts() as Result2<PromoGiftsDto>) {
            is Failure -> return run { store.mutableState.value = GiftsError(result.message.orEmpty()) }
            is Success -> result.data
        }
        // An empty gift list skips the product request and publishes empty GiftsData.
        val products = if (offer.gifts.isEmpty()) emptyList() else when (val result = store.productRepository.getProductsByIds(offer.gifts)) {
            is Failure -> return run { store.mutableState.value = GiftsError(result.message.orEmpty()) }
            is Success -> result.data
        }
        // Each product becomes one Gift built from its id, the offer's giftsMaxCount (0 when null)
        // and a list holding just that product.
        store.mutableState.value = GiftsData(products.mapTo(ArrayList()) { Gift(0.0, it.id, offer.giftsMaxCount ?: 0, arrayListOf(it)) })
    }
}
