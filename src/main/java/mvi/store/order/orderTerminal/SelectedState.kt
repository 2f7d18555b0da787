/*
 * Immutable snapshot of a resolved order terminal: order type, terminal, payment types, fees, cart
 * sum and points setting. Value equality and hashing cover every constructor field plus
 * callbackState, which lets the owning StateFlow skip repeated identical states.
 */
package mvi.store.order.orderTerminal

import order.OrderType
import payment.CallbackState
import payment.PaymentType

class SelectedState(
    val orderType: OrderType,
    val districtId: String?,
    val terminalId: String,
    val paymentSettings: List<PaymentType>,
    val activePaymentType: PaymentType?,
    val priorityService: Double?,
    val serviceFee: Double?,
    val cartSum: Double?,
    val pointsActivated: Boolean,
) : OrderTerminalStore.State {

    /**
     * Every instance holds the same CallbackState reference, so this field never makes two states
     * unequal.
     */
    val callbackState = CallbackState

    /**
     * Secondary constructor for results without a district or cart total; districtId and cartSum
     * are set to null.
     */
    constructor(
        orderType: OrderType,
        terminalId: String,
        paymentSettings: List<PaymentType>,
        activePaymentType: PaymentType?,
        priorityService: Double?,
        serviceFee: Double?,
        pointsActivated: Boolean,
    ) : this(
        orderType,
        null,
        terminalId,
        paymentSettings,
        activePaymentType,
        priorityService,
        serviceFee,
        null,
        pointsActivated,
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectedState) return false

        if (orderType != other.orderType) return false
        if (districtId != other.districtId) return false
        if (terminalId != other.terminalId) return false
        if (paymentSettings != other.paymentSettings) return false
        // activePaymentType is compared by reference, unlike the other fields, so two distinct but
        // equal PaymentType instances make the states unequal.
        if (activePaymentType !== other.activePaymentType) return false
        if (callbackState != other.callbackState) return false
        if (priorityService != other.priorityService) return false
        if (serviceFee != other.serviceFee) return false
        if (cartSum != other.cartSum) return false
        if (pointsActivated != other.pointsActivated) return false

        return true
    }

    /**
     * Combines the same fields as equals with the usual multiply-by-31 scheme; null fields
     * contribute 0.
     */
    override fun hashCode(): Int {
        var result = orderType.hashCode()
        result = 31 * result + (districtId?.hashCode() ?: 0)
        result = 31 * result + terminalId.hashCode()
        result = 31 * result + paymentSettings.hashCode()
        result = 31 * result + (activePaymentType?.hashCode() ?: 0)
        result = 31 * result + (callbackState.hashCode())
        result = 31 * result + (priorityService?.hashCode() ?: 0)
        result = 31 * result + (serviceFee?.hashCode() ?: 0)
        result = 31 * result + (cartSum?.hashCode() ?: 0)
        result = 31 * result + pointsActivated.hashCode()
        return result
    }

    /**
     * The printed name is Selected, not the class name.
     */
    override fun toString(): String =
        "Selected(orderType=$orderType, districtId=$districtId, terminalId=$terminalId, paymentSettings=$paymentSettings, activePaymentType=$activePaymentType, callbackState=$callbackState, priorityService=$priorityService, serviceFee=$serviceFee, cartSum=$cartSum, pointsActivated=$pointsActivated)"
}
