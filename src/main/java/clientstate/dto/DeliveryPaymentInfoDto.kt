package clientstate.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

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
    val needForFreeDelivery: Double? = null
)
