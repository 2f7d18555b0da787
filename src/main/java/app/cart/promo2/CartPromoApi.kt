package app.cart.promo2

import core.network.api.ApiService
import feature.user.promo.domain.repository.CartPromoRepository

/** The session's promo code on the server (cart/activePromo, cart/disablePromo). */
class CartPromoApi(private val apiService: ApiService) : CartPromoRepository {
    override suspend fun applyCartPromo() = DisablePromoCall(apiService).call()

    override suspend fun validatePromo(code: String) = ActivePromoFetcher(apiService, code).fetch()
}
