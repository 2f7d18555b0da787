package clientstate.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

// The parts of ClientStateDto, as the client state answer nests them.

/** The session's promo code and what it gives. */
@Serializable
data class PromoDto(
    val code: String? = null, val active: Boolean = false, val discount: Double = 0.0, val message: String? = null,
    val messages: List<String> = emptyList(), val applied: Boolean = false,
)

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
    @SerialName("addressID") val addressId: String? = null,
    val selectedCity: String = "",
    val selectedCityId: String = "",
    val selectedUsePickUpPointAddress: Boolean = false,
    val selectedStreet: String = "",
    val selectedStreetId: String = "",
    val selectedBuilding: String = "",
    val selectedStructure: String = "",
    val selectedUnderStructure: String = "",
    val selectedPostalCode: String = "",
    val selectedApartmentEditText: String = "",
    val selectedIntercomCodeEditText: String = "",
    val apartmentsEnabled: Boolean = false,
    val isApartmentsMandatory: Boolean = false,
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
    /** How the payment is confirmed (VerificationType's ordinal) and the code given for it. */
    val verificationType: Int? = null,
    val verificationCode: String? = null,
    val orderTime: String? = null,
    val preorder: Boolean = false,
    val payTypeCode: Int? = null,
    val billInputUnformatted: String? = null,
    val deliveryZoneId: Long = 0,
    val deliveryStreet: String? = null,
    val deliveryHouse: String? = null,
    val deliveryBuilding: String? = null,
    val deliveryCorps: String? = null,
    val deliveryApartment: String? = null,
    val receiptPrintVariant: Int? = null,
    val deliverySubFloor: String? = null,
    val deliveryComment: String? = null,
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
    @SerialName("PosID") val posId: String = "",
    @SerialName("CatalogID") val catalogId: String = "",
    @SerialName("Products") val products: List<CartLineProductDto> = emptyList(),
    @SerialName("ModifierGroups") val modifierGroups: List<CartModifierGroupDto> = emptyList(),
    @SerialName("Selected") val selected: Boolean = false,
    @SerialName("Editable") val editable: Boolean = false,
    @SerialName("Removable") val removable: Boolean = false,
    /** The server's mark on a line taken out of the cart that it still lists; the analytics count it as gone. */
    @SerialName("Removed") @JvmField val removed: Boolean = false,
    @SerialName("InStock") val inStock: Boolean = false,
    @SerialName("Required") val required: Boolean = false,
    @SerialName("OriginPrice") val originPrice: Double? = null,
    @SerialName("DiscountPrice") val discountPrice: Double = 0.0,
    @SerialName("Quantity") val quantity: Int = 0,
    @SerialName("MaxQuantity") val maxQuantity: Int = 0,
    @SerialName("Available") val available: Boolean? = null,
    @SerialName("Title") val title: String = "",
    @SerialName("Weighted") val weighted: Boolean = false,
    @SerialName("Weight") val weight: Double? = null,
    @SerialName("Unit") val unit: String? = null,
    @SerialName("PresetImageLinks") val presetImageLinks: String = "",
    @SerialName("PresetInfo") val presetInfo: CartPresetInfoDto = CartPresetInfoDto(),
    @SerialName("CategoryColor") val categoryColor: Int = 0,
    @SerialName("DeniedReason") val deniedReason: String? = null,
    /** The dish for points this line is (the cabinet's dishes for points), null for a line paid in money. */
    @SerialName("DishID") val dishId: String? = null,
    /** The line's kind as the server names it (a ranged gift, a promo code's gift of its choice); without one, a birthday present, a gift or a product by the flags. */
    @SerialName("Type") val type: model.CartItemType = if (isBirthdayPresent) model.CartItemType.BIRTHDAY_PRESENT else if (isGift) model.CartItemType.GIFT else model.CartItemType.PRODUCT,
) {
    /** The server marks favorites on products, not on cart lines. */
    val isFavorite get() = false
}

/** A product of a cart line or of a modifier group, and how many. */
@Serializable
data class CartLineProductDto(@SerialName("PosID") val posId: String = "", @SerialName("Amount") val amount: Int = 0, @SerialName("Price") val price: Double = 0.0)

/** A cart line's modifier group: the one picked in it and its products. */
@Serializable
data class CartModifierGroupDto(
    @SerialName("ID") val id: String = "",
    @SerialName("PickedPosID") val pickedPosId: String? = null,
    @SerialName("Products") val products: List<CartLineProductDto> = emptyList(),
)

/** A cart line's presets and how they show. */
@Serializable
data class CartPresetInfoDto(
    @SerialName("Icon") val icon: String? = null,
    @SerialName("FullInfoBitmap") val fullInfoBitmap: String? = null,
    @SerialName("Caption") val caption: String? = null,
    @SerialName("Rating") val rating: Double? = null,
    @SerialName("LabelImage") val labelImage: String? = null,
    @SerialName("Subtitle") val subtitle: String? = null,
    @SerialName("Presets") val presets: Map<String, CartPresetDto> = emptyMap(),
    @SerialName("Highlighted") val highlighted: Boolean = false,
    @SerialName("SelectedPresetID") val selectedPresetId: String? = null,
    @SerialName("ShowPresets") val showPresets: Boolean = false,
    @SerialName("ShowInfo") val showInfo: Boolean = false,
    @SerialName("ShowIcon") val showIcon: Boolean = false,
    @SerialName("PresetsList") val presetsList: List<CartPresetRefDto>? = null,
)

@Serializable
data class CartPresetDto(@SerialName("PresetName") val presetName: String = "", @SerialName("PresetImage") val presetImage: String? = null)

@Serializable
data class CartPresetRefDto(@SerialName("ID") val id: String = "", @SerialName("Track") val track: String? = null)

/** The cart: its lines, how many items, their sum and the points written off. */
@Serializable
data class CartDto(
    @SerialName("items") val lines: List<CartLineDto> = emptyList(), val count: Int = 0, val sum: Double = 0.0, val points: Double = 0.0,
    val totalSum: Double = 0.0,
    val discountSum: Double = 0.0,
    val deliverySum: Double = 0.0,
    val itemsCount: Int = 0,
    val bonusCount: Double = 0.0,
    val accumulatingCoupon: Int = 0,
    val accumulatingCouponActive: Boolean = false,
    val accumulatingCouponThreshold: Int = 0,
    val canOrder: Boolean? = null,
    val bonusBalance: Double = 0.0,
)

/** A paid service the customer may switch on (priority delivery, service fee) and its cost. */
@Serializable
data class ServiceOptionDto(val active: Boolean = false, val cost: Double? = null, val price: Double? = null, val enabled: Boolean = false)

/** Limits on when an order may be placed; the server sends them only for restaurants that set any. */
@Serializable
data class LimitOrderPeriodDto(
    @SerialName("ASAP") val asap: JsonElement? = null,
    @SerialName("Scheduled") val scheduled: JsonElement? = null,
    @SerialName("Strings") val strings: LimitOrderStringsDto = LimitOrderStringsDto(),
    @SerialName("PrefetchedData") val prefetchedData: LimitOrderPrefetchedDto = LimitOrderPrefetchedDto(),
)

/** The texts shown when an order's time is outside the limits. */
@Serializable
data class LimitOrderStringsDto(
    @SerialName("ShowInvalidOrderTime") val showInvalidOrderTime: String? = null,
    @SerialName("ShowMinOrderTimeMessage") val showMinOrderTimeMessage: String? = null,
)

/** The restaurant's schedule sent beforehand: its offset, whether it goes by periods, each weekday's limits. */
@Serializable
data class LimitOrderPrefetchedDto(
    @SerialName("ScheduleTerminalOffset") val scheduleTerminalOffset: Int = 0,
    @SerialName("Periods") val periods: Boolean = false,
    @SerialName("Schedule") val schedule: LimitOrderScheduleDto = LimitOrderScheduleDto(),
)

@Serializable
data class LimitOrderScheduleDto(@SerialName("Weekdays") val weekdays: Map<String, LimitOrderWeekdayDto> = emptyMap())

/** A weekday's limits: by period, or by hour and minute. */
@Serializable
data class LimitOrderWeekdayDto(
    @SerialName("Periods") val periods: Map<String, LimitOrderMinutesDto> = emptyMap(),
    @SerialName("Hours") val hours: Map<Int, Map<Int, LimitOrderMinutesDto>> = emptyMap(),
)

/** How many minutes ahead an order must be placed. */
@Serializable
data class LimitOrderMinutesDto(@SerialName("MinutesLimit") val minutesLimit: Int = 0)

/** The terminal and table chosen for an in-hall order. */
@Serializable
data class InHallSelectionDto(val terminalId: String? = null, val table: Int? = null, val id: String? = null, val posId: String? = null)
