package dto

import kotlinx.serialization.Serializable

/** The answer of the paid-service switches (cart/priorityService, cart/addServiceFee). */
@Serializable
data class ServiceStateDto(val status: Boolean = false)
