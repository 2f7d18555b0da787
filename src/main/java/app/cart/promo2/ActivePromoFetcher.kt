/*
 * Sends the stored promo code to cart/activePromo as a POST param and returns the promo response.
 * A network Failure passes through unchanged; a Success body goes through mapToResult with an
 * identity mapping.
 */
package app.cart.promo2

import core.network.api.ApiService
import model.Failure
import model.Result2
import model.Success
import network.ApiResponse
import promo.PromoResponse

/** Отправляет промокод на cart/activePromo. */
class ActivePromoFetcher(
    private val apiService: ApiService,
    private val promoCode: String
) {
    suspend fun fetch(): Result2<PromoResponse> =
        when (val result = apiService.post(
            path = "cart/activePromo",
            retType = ApiResponse.serializer(PromoResponse.serializer()),
            params = mapOf("promo" to promoCode)
        )) {
            is Failure -> result
            is Success -> result.data.mapToResult { it }
        }
}
