package clientstate.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

// The parts of ClientStateDto, as the client state answer nests them.

/** The session's promo code and what it gives. */
@Serializable
data class PromoDto(val code: String? = null, val active: Boolean = false, val discount: Double = 0.0, val message: String? = null)

/** The delivery address last sent with cart/addressChange, and the zone it falls in. */
@Serializable
data class DeliveryAddressDto(
    val addressString: String? = null,
    @SerialName("cityID") val cityId: String? = null,
    @SerialName("districtID") val districtId: String? = null,
    @SerialName("departmentID") val departmentId: String? = null,
    @SerialName("terminalID") val terminalId: String? = null,
    val street: String? = null,
    val house: String? = null,
    val corpus: String? = null,
    val doorway: String? = null,
    val intercom: String? = null,
    val floor: String? = null,
    val apartment: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val orderDeliveryType: String? = null,
    val geoDistrict: String? = null,
    val zoneId: String? = null,
)

/** The order details last sent with cart/setOrderData, as the strings they were sent as. */
@Serializable
data class StateOrderDataDto(
    val name: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val comment: String? = null,
    val change: String? = null,
    val deliverRightNow: String? = null,
    val deliveryTime: String? = null,
    val gratuity: String? = null,
    val paymentType: String? = null,
    val personCount: String? = null,
    val receiptSendType: String? = null,
    val receiptRecipient: String? = null,
)

/** A modifier chosen on a cart line, with how many. */
@Serializable
data class CartModifierDto(@SerialName("ID") val id: String, @SerialName("Title") val title: String? = null, @SerialName("Count") val count: Int = 1, @SerialName("Price") val price: Double = 0.0)

/** A cart line: a product with its option and modifiers, its count, unit price and sum. */
@Serializable
data class CartLineDto(
    @SerialName("ID") val id: String,
    @SerialName("ProductID") val productId: String,
    @SerialName("Name") val name: String = "",
    @SerialName("OptionID") val optionId: String? = null,
    @SerialName("OptionTitle") val optionTitle: String? = null,
    @SerialName("Modifiers") val modifiers: List<CartModifierDto> = emptyList(),
    @SerialName("Count") val count: Int = 1,
    @SerialName("Price") val price: Double = 0.0,
    @SerialName("Sum") val sum: Double = 0.0,
    @SerialName("IsGift") val isGift: Boolean = false,
    @SerialName("IsBirthdayPresent") val isBirthdayPresent: Boolean = false,
    @SerialName("IsAdditional") val isAdditional: Boolean = false,
    @SerialName("SmallImage") val image: String? = null,
    /** The line's kind as the server names it (a ranged gift, a promo code's gift of its choice); without one, a birthday present, a gift or a product by the flags. */
    @SerialName("Type") val type: model.CartItemType = if (isBirthdayPresent) model.CartItemType.BIRTHDAY_PRESENT else if (isGift) model.CartItemType.GIFT else model.CartItemType.PRODUCT,
) {
    /** The server marks favorites on products, not on cart lines. */
    val isFavorite get() = false
}

/** The cart: its lines, how many items, their sum and the points written off. */
@Serializable
data class CartDto(@SerialName("items") val lines: List<CartLineDto> = emptyList(), val count: Int = 0, val sum: Double = 0.0, val points: Double = 0.0)

/** A paid service the customer may switch on (priority delivery, service fee) and its cost. */
@Serializable
data class ServiceOptionDto(val active: Boolean = false, val cost: Double? = null)

/** Limits on when an order may be placed; the server sends them only for restaurants that set any. */
@Serializable
data class LimitOrderPeriodDto(@SerialName("ASAP") val asap: JsonElement? = null, @SerialName("Scheduled") val scheduled: JsonElement? = null)

/** The terminal and table chosen for an in-hall order. */
@Serializable
data class InHallSelectionDto(val terminalId: String? = null, val table: Int? = null)
