package remote

import kotlinx.serialization.Serializable

/** An amount of money as the server sends it (app.ui.util's MoneyDto.toModel reads it). */
@Serializable
data class MoneyDto(
    val cents: Long? = null,
    val amount: Double? = null,
    val currency: String? = null,
    val details: String? = null,
    val errorMessage: String? = null,
)
