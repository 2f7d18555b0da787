/*
 * Describes the delivery and payment terms of an order as a serializable class whose properties
 * map to PascalCase keys under a fixed serial name.
 */
package clientstate.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties without a default, such as MinSum or CancelMinCost, must appear in the input or
 * decoding fails. Those with defaults fall back to null, false or 0.0 when absent, so older or
 * partial payloads still decode.
 */
@Serializable
@SerialName("feature.clientstate.data.dto.DeliveryPaymentInfoDto")
data class DeliveryPaymentInfoDto(
    @SerialName("ModifiedMinSum")
    val modifiedMinSum: Double,
    @SerialName("FreeDelivery")
    val freeDelivery: Boolean,
    @SerialName("DeliveryCost")
    val deliveryCost: Double,
    @SerialName("ModifiedDeliveryCost")
    val modifiedDeliveryCost: Double,
    @SerialName("MinSum")
    val minSum: Double,
    @SerialName("ChangedMinSumByRule")
    val changedMinSumByRule: Boolean? = null,
    @SerialName("CancelMinCost")
    val cancelMinCost: Boolean,
    @SerialName("NeedForFreeDelivery")
    val needForFreeDelivery: Double? = null,
    @SerialName("IsDeliveryPaid")
    val isDeliveryPaid: Boolean = false,
    @SerialName("MinAmountForFreeDelivery")
    val minAmountForFreeDelivery: Double? = null,
    @SerialName("DeliveryPrice")
    val deliveryPrice: Double? = null,
    @SerialName("NearbyTerminalDistance")
    val nearbyTerminalDistance: Double? = null,
    @SerialName("Invalid")
    val invalid: Boolean = false,
    @SerialName("Enabled")
    val enabled: Boolean = false,
    @SerialName("MinOrderAmount")
    val minOrderAmount: Double = 0.0,
    @SerialName("ManualFee")
    val manualFee: Double? = null,
)
