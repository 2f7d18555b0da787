package promo

import clientstate.dto.PromoDto
import kotlinx.serialization.Serializable

/** The client state after a promo call: its promo, and the promo's message. */
@Serializable
data class PromoResponse(val promo: PromoDto, val message: String? = null) {
    val isApplied: Boolean get() = promo.active
    val promoCode: String? get() = promo.code
    val errors: List<String> get() = emptyList()
}
