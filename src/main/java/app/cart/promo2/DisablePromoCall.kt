/*
 * Posts to cart/disablePromo with no params. A Failure passes through unchanged, and a Success
 * body becomes the result through mapToResult with an identity mapping.
 */
package app.cart.promo2

import core.network.api.ApiService
import model.Failure
import model.Result2
import model.Success
import network.ApiResponse
import promo.PromoResponse

/** Отключает промокод через cart/disablePromo. */
class DisablePromoCall(
    private val apiService: ApiService
) {
    suspend fun call(): Result2<PromoResponse> =
        when (val result = apiService.post(
            path = "cart/disablePromo",
            retType = ApiResponse.serializer(PromoResponse.serializer())
        )) {
            is Failure -> result
            is Success -> result.data.mapToResult { it }
        }
}
