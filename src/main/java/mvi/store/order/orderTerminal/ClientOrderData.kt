package mvi.store.order.orderTerminal

import mvi.store.clientState.ClientOrderInfo
import payment.PaymentType
import order.OrderType
import restaurantdata.RestaurantDeliveryInfo

// The client state and the restaurant's points under the names the order terminal store reads them.

/** A paid service's cost, when it is switched on. */
class ServiceAmount(val amount: Double?)

class OrderSummaryData(val activePaymentType: PaymentType?)

/** The delivery address by its zone ([districtId] and [areaId]) and the point delivering there. */
class DeliveryAddressData(val districtId: String, val areaId: String, val terminalId: String)

class HallSettings(val terminalId: String)

class CartTotal(val sum: Double)

class CartData(val total: CartTotal)

internal val ClientOrderInfo?.orderType: OrderType get() = this?.order?.type ?: OrderType.UNSELECTED
internal val ClientOrderInfo?.serviceFee: ServiceAmount get() = ServiceAmount(this?.order?.serviceFee?.takeIf { it.active }?.cost)
internal val ClientOrderInfo?.priorityService: ServiceAmount get() = ServiceAmount(this?.order?.priorityService?.takeIf { it.active }?.cost)
internal val ClientOrderInfo?.restaurantPaymentTypes: List<PaymentType> get() = this?.order?.allowedPaymentMethods.orEmpty()
internal val ClientOrderInfo?.orderSummary: OrderSummaryData get() = OrderSummaryData(this?.order?.customerInfo?.paymentType)
internal val ClientOrderInfo?.deliveryAddress: DeliveryAddressData?
    get() = this?.order?.address?.let { DeliveryAddressData(it.districtId, it.districtId, it.terminalId) }
internal val ClientOrderInfo?.terminalId: String? get() = this?.order?.terminalId
internal val ClientOrderInfo?.hallSettings: HallSettings?
    get() = this?.order?.takeIf { it.type == OrderType.IN_HALL }?.terminalId?.let { HallSettings(it) }
internal val ClientOrderInfo?.cart: CartData get() = CartData(CartTotal(this?.order?.cart?.sum ?: 0.0))

/** A point's zones ([deliveryZones]); a zone's only area is itself, delivered from its point. */
class District(val deliveryZones: Map<String, ZoneAreas>)

class ZoneAreas(val areas: Map<String, AreaTerminals>)

class AreaTerminals(val terminals: Map<String, String>)

internal val RestaurantDeliveryInfo.districts: Map<String, District>
    get() = restaurants.associate { point ->
        point.id to District(point.zones.associate { z -> z.id to ZoneAreas(mapOf(z.id to AreaTerminals(mapOf(z.terminalId to z.terminalId)))) })
    }
