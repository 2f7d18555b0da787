package orderdomain

import domain.Money
import domaintypes.MessageType
import domaintypes.OrderMode
import image.Image2
import messages.PriorityMessage
import module.common.domain.model.order.CallbackState
import orderstate.LimitOrderPeriod
import orderstate.StateOrderData

// The session's order as the app's domain holds it (app.logging2.OrderMappersKt's ClientStateDto.toOrder).

data class Order(
    val mobileStateSource: Boolean,
    val hash: String,
    val version: String,
    val promo: Promo,
    val selectedSelfServiceTerminalId: String?,
    val orderType: OrderMode,
    val userOrderedCallback: CallbackState,
    val selectedDeliveryAddress: OrderAddress?,
    val stateOrderData: StateOrderData,
    val messages: List<PriorityMessage>,
    val invalid: Boolean,
    val totals: OrderTotals,
    val recommendations: List<String>?,
    val priorityService: OptionalService,
    val serviceFee: OptionalService,
    val deliveryPaymentInfo: DeliveryPaymentInfo,
    val finalCalculatePrice: Double,
    val delayTimeSec: Int,
    val averageTimeSec: Int,
    val messages2: List<OrderMessage>?,
    val limitOrderPeriod: LimitOrderPeriod?,
    val availablePaymentTypes: List<PaymentType>,
    val selectedInHall: OrderType?,
    val finalCalculatePriceConsider: Double,
    val serviceFeeActiveByDefault: Boolean?,
)

/** The promo code, the server's messages about it and whether it applies. */
data class Promo(val code: String?, val messages: List<String>, val applied: Boolean)

/** The customer asked for a call back. */
typealias CallbackRequested = CallbackState.Selected

/** The customer declined a call back. */
typealias CallbackDeclined = CallbackState.Declined

/** The customer has not answered about a call back yet. */
typealias CallbackUndefined = CallbackState.Unselected

/** The delivery address chosen for the order. */
data class OrderAddress(
    val city: String,
    val cityId: String,
    val usePickUpPointAddress: Boolean,
    val street: String,
    val streetId: String,
    val building: String,
    val structure: String,
    val underStructure: String,
    val postalCode: String,
    val apartment: String,
    val intercomCode: String,
    val apartmentsEnabled: Boolean,
    val isApartmentsMandatory: Boolean,
)

/** How the order is paid. */
typealias PaymentType = payment.PaymentType

/** The cart's sums and counts, and its lines. */
data class OrderTotals(
    val totalSum: Money,
    val discountSum: Money,
    val deliverySum: Money,
    val itemsCount: Int,
    val bonusCount: Double,
    val accumulatingCoupon: Int,
    val accumulatingCouponActive: Boolean,
    val accumulatingCouponThreshold: Int,
    val canOrder: Boolean,
    val entries: List<CartEntry>,
    val bonusBalance: Double,
)

/** A cart line: its products and modifiers, what may be done with it, its prices and count, how it shows. */
data class CartEntry(
    val id: String,
    val posId: String,
    val catalogId: String?,
    val products: List<ProductEntry>,
    val modifierGroups: List<ModifierGroup>?,
    val selected: Boolean,
    val editable: Boolean,
    val removable: Boolean,
    val inStock: Boolean,
    val required: Boolean,
    val originPrice: Double?,
    val price: Money,
    val discountPrice: Money,
    val quantity: Int,
    /** How many more may be added. */
    val quantityLeft: Int,
    val available: Boolean,
    val title: String,
    val weighted: Boolean,
    val weight: Double?,
    val unit: String?,
    val image: String?,
    val presetImageLinks: String?,
    val presetInfo: PresetInfo,
    val categoryColor: CategoryColor,
    val deniedReason: String?,
)

/** A product of a cart line (or of a modifier group) and how many. */
data class ProductEntry(val posId: String, val amount: Int, val price: Double)

/** A cart line's modifier group, the one picked in it and its products. */
data class ModifierGroup(val id: String, val pickedPosId: String?, val products: List<ProductEntry>)

/** A cart line's presets and how they show. */
data class PresetInfo(
    val icon: Image2?,
    val fullInfoBitmap: Image2?,
    val caption: String?,
    val rating: Double?,
    val labelImage: Image2?,
    val subtitle: String?,
    val presets: Map<String, Preset>?,
    val highlighted: Boolean,
    val selectedPresetId: String?,
    val showPresets: Boolean,
    val showInfo: Boolean,
    val showIcon: Boolean,
    val presetsList: List<PresetRef>?,
)

data class Preset(val name: String, val image: String?)

data class PresetRef(val id: String, val track: String?)

/** A cart line's category colour; the server numbers them by ordinal. */
enum class CategoryColor { DEFAULT }

/** A paid service (priority delivery, service fee): its price and whether it is on. */
data class OptionalService(val price: Double?, val enabled: Boolean)

/** What the delivery costs and what it takes. */
data class DeliveryPaymentInfo(
    val isDeliveryPaid: Boolean,
    val minAmountForFreeDelivery: Double?,
    val deliveryPrice: Double?,
    val nearbyTerminalDistance: Double?,
    val invalid: Boolean,
    val enabled: Boolean,
    val minOrderAmount: Double?,
    val manualFee: Double?,
)

/** A message about the order and its kind. */
data class OrderMessage(val message: String, val type: MessageType)

/** The in-hall point chosen for the order. */
data class OrderType(val id: String?, val posId: String?)
