package clientstate.dto

import kotlinx.serialization.Serializable
import messages.PriorityMessage

/**
 * Properties without a default must appear in the input or decoding fails. Absent
 * recommendationsList and availablePaymentTypes become empty lists, but absent messages2 becomes
 * null.
 */
@Serializable
data class ClientStateDto(
    val mobileStateSource: Boolean,
    val hash: String,
    val version: String,
    val promo: PromoDto,
    val selectedSelfServiceTerminalId: String?,
    val orderType: Int? = null,
    val userOrderedCallback: Boolean? = null,
    val selectedDeliveryAddress: DeliveryAddressDto,
    val stateOrderData: StateOrderDataDto,
    val messages: List<PriorityMessage>,
    val invalid: Boolean,
    val cart: CartDto,
    val recommendationsList: List<String>? = emptyList(),
    val priorityService: ServiceOptionDto,
    val serviceFee: ServiceOptionDto,
    val deliveryPaymentInfo: DeliveryPaymentInfoDto,
    val finalCalculatePrice: Double,
    val finalCalculatePriceConsider: Double,
    val delayTimeSec: Int,
    val averageTimeSec: Int,
    val messages2: List<String>? = null,
    val limitOrderPeriod: LimitOrderPeriodDto? = null,
    val availablePaymentTypes: List<Int>? = emptyList(),
    val selectedInHall: InHallSelectionDto,
    val serviceFeeActiveByDefault: Boolean? = null,
    /** The server takes no change to the order (it is being sent or paid). */
    val locked: Boolean = false,
    /** The order's sums are final: no change to the order changes them. */
    val totalsFinal: Boolean = false,
)
