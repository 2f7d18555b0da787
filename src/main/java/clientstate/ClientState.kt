package clientstate

import address.DeliveryAddress
import clientstate.dto.CartDto
import clientstate.dto.ClientStateDto
import clientstate.dto.DeliveryPaymentInfoDto
import clientstate.dto.PromoDto
import clientstate.dto.ServiceOptionDto
import messages.PriorityMessage
import module.common.domain.model.order.CallbackState
import order.OrderPaymentType
import order.OrderType
import payment.CardPayment
import payment.OnlinePayment
import payment.OrderPayment
import payment.PaymentType
import payment.toPaymentType
import settings.OrderSettings
import settings.ReceiptSendType

/** The session's order as the server keeps it: type, destination, details, cart, promo and sums. */
data class ClientState(
    /** Whether the server already knows the app as this session's source (api/json/setStateSource). */
    val active: Boolean,
    /** Changes with every change of the state on the server. */
    val hash: String,
    val type: OrderType,
    val terminalId: String?,
    val table: Int?,
    val address: DeliveryAddress?,
    val details: OrderSettings,
    val callback: CallbackState,
    val cart: CartDto,
    val promo: PromoDto,
    val messages: List<String>,
    /** The server's messages with their priorities (the order button's pending ones). */
    val priorityMessages: List<PriorityMessage>,
    val invalid: Boolean,
    val recommendations: List<String>,
    val priorityService: ServiceOptionDto,
    val serviceFee: ServiceOptionDto,
    val deliveryPaymentInfo: DeliveryPaymentInfoDto,
    val finalPrice: Double,
    val finalPriceConsider: Double,
    val delayTimeSec: Int,
    val averageTimeSec: Int,
    val paymentTypes: List<OrderPaymentType>,
    /** The order's periods and time limits as the order time picker reads them ([limitOrderPeriods]: the server's LimitOrderPeriod.Scheduled). */
    val periods: List<entities.Period>? = null,
    val limitOrderPeriods: entities.LimitOrderPeriods? = null,
    /** The server takes no change to the order. */
    val isLocked: Boolean = false,
    /** The order's sums are final (the order's totals read it). */
    val totalsFinal: Boolean = false,
) {
    /** The customer's details as the order button reads them. */
    val customerInfo: CustomerInfo get() = CustomerInfo(details)

    /** The payment types the order takes, as the checkout names them. */
    val allowedPaymentMethods: List<payment.PaymentType> get() = paymentTypes.mapNotNull { it.toPaymentType() }

    /** Paid online (a card online, the fast payment system) or on receipt; null while none is chosen. */
    val payment: OrderPayment?
        get() = when (customerInfo.paymentType) {
            null -> null
            PaymentType.CARD_ONLINE, PaymentType.SBP -> OnlinePayment
            PaymentType.CASH, PaymentType.CARD -> CardPayment
        }
}

/** The order's customer: the details filled in, the payment type as the checkout names it, the payment's verification. */
class CustomerInfo(private val details: OrderSettings) {
    val name: String get() = details.name
    val phone: String get() = details.phone
    val email: String get() = details.email
    val paymentType: payment.PaymentType? get() = details.paymentType?.toPaymentType()
    val verificationType: payment.VerificationType? get() = details.verificationType
    val verificationCode: String? get() = details.verificationCode

    /** A name and a phone are given. */
    val isValid: Boolean get() = name.isNotBlank() && phone.isNotBlank()
}

fun ClientStateDto.toClientState(): ClientState {
    val a = selectedDeliveryAddress
    val d = stateOrderData
    return ClientState(
        active = mobileStateSource,
        hash = hash,
        type = OrderType.entries.getOrElse(orderType ?: -1) { OrderType.UNSELECTED },
        terminalId = selectedSelfServiceTerminalId?.takeUnless { it.isBlank() },
        table = selectedInHall.table,
        // Kept only once an address was sent; a cleared address comes back blank.
        address = if (a.addressString.isNullOrBlank()) null else DeliveryAddress(
            a.addressString, a.cityId.orEmpty(), a.districtId.orEmpty(), a.departmentId.orEmpty(),
            a.terminalId.orEmpty(), a.street.orEmpty(), a.house.orEmpty(), a.corpus, a.doorway, a.intercom,
            a.floor, a.apartment, a.latitude.orEmpty(), a.longitude.orEmpty(), a.orderDeliveryType, a.geoDistrict.orEmpty(),
            a.addressId?.takeIf { it.isNotEmpty() },
        ),
        details = OrderSettings(
            name = d.name.orEmpty(), phone = d.phone.orEmpty(), email = d.email.orEmpty(),
            comment = d.comment.orEmpty(), change = d.change.orEmpty(),
            deliverRightNow = d.deliverRightNow?.toBooleanStrictOrNull() ?: true,
            deliveryTime = d.deliveryTime?.toLongOrNull()?.takeIf { it != 0L },
            gratuity = d.gratuity?.toIntOrNull() ?: 0,
            paymentType = OrderPaymentType.of(d.paymentType?.toIntOrNull())?.takeIf { it != OrderPaymentType.UNKNOWN },
            personCount = d.personCount?.toIntOrNull() ?: 1,
            receiptSendType = d.receiptSendType?.toIntOrNull()?.let { ReceiptSendType.entries.getOrNull(it) },
            receiptRecipient = d.receiptRecipient?.takeIf { it.isNotEmpty() },
            verificationType = d.verificationType?.let { payment.VerificationType.entries.getOrNull(it) },
            verificationCode = d.verificationCode,
        ),
        callback = when (userOrderedCallback) {
            true -> CallbackState.Selected
            false -> CallbackState.Declined
            null -> CallbackState.Unselected
        },
        cart = cart,
        promo = promo,
        messages = messages.map { it.message } + messages2.orEmpty(),
        priorityMessages = messages,
        invalid = invalid,
        recommendations = recommendationsList.orEmpty(),
        priorityService = priorityService,
        serviceFee = serviceFee,
        deliveryPaymentInfo = deliveryPaymentInfo,
        finalPrice = finalCalculatePrice,
        finalPriceConsider = finalCalculatePriceConsider,
        delayTimeSec = delayTimeSec,
        averageTimeSec = averageTimeSec,
        paymentTypes = availablePaymentTypes.orEmpty().mapNotNull { OrderPaymentType.of(it) },
        limitOrderPeriods = limitOrderPeriod?.scheduled?.toLimitOrderPeriods(),
        isLocked = locked,
        totalsFinal = totalsFinal,
    )
}

/**
 * The times an order may be taken to (LimitOrderPeriod.Scheduled): "Days" by their number counted
 * from today, each day's hours, each hour's times ("Label", "Time" in ms). The picker groups a day
 * by its hours. With "Periods" a day is one list of periods (each under its label, from its time):
 * the plain mode, which the range picker shows.
 */
private fun kotlinx.serialization.json.JsonElement.toLimitOrderPeriods(): entities.LimitOrderPeriods? {
    val days = (this as? kotlinx.serialization.json.JsonObject)?.get("Days") as? kotlinx.serialization.json.JsonObject ?: return null
    val periods = (this["Periods"] as? kotlinx.serialization.json.JsonPrimitive)?.content == "true"
    fun times(times: kotlinx.serialization.json.JsonElement) = (times as kotlinx.serialization.json.JsonArray).map { time ->
        val t = time as kotlinx.serialization.json.JsonObject
        entities.Period(
            (t.getValue("Label") as kotlinx.serialization.json.JsonPrimitive).content,
            entities.PeriodTime((t.getValue("Time") as kotlinx.serialization.json.JsonPrimitive).content.toDouble().toLong()),
        )
    }
    val schedule = days.mapValues { (_, day) ->
        if (periods) entities.PlainPeriods(times(day))
        else entities.GroupedPeriods((day as kotlinx.serialization.json.JsonObject).mapValues { (_, hour) -> times(hour) })
    }
    return entities.LimitOrderPeriods(entities.PeriodSettings(entities.PeriodSchedule(schedule), if (periods) entities.PeriodMode.PLAIN else entities.PeriodMode.GROUPED))
}
