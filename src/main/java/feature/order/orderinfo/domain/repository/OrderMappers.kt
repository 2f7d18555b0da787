/*
 * Maps the server's order and history records to the app's order models, turning status codes,
 * order types, payment types and addresses into their model forms.
 */
package feature.order.orderinfo.domain.repository

import la.OrderInfoDto
import model.OrderStatus
import model.OrderType
import order2.DeliveryAddress
import order2.DeliveryTime
import order2.OrderHistoryItem
import order2.OrderInfo
import order2.PaymentType
import orders.CabinetHistoryItem

/** The status by the server's code; an unknown code is UNDEFINED. */
fun orderStatus(code: Int): OrderStatus = OrderStatus.entries.getOrElse(code) { OrderStatus.UNDEFINED }

/**
 * The address fields go by position, so their order must match the DeliveryAddress constructor.
 */
fun la.DeliveryAddress.toAddress() = DeliveryAddress(street, floor, entrance, area, intercom, apartment, city, house)

/**
 * A history item gets its number as both restaurantOrderId and number, an empty addressId, an
 * empty targetTerminalId when it has none, and its points and items as new ArrayLists.
 */
fun CabinetHistoryItem.toOrderHistoryItem() = OrderHistoryItem(
    restaurantOrderId = number, orderLifeTime = averageTime, status = orderStatus(status), personCount = personCount,
    id = id, addressId = "", targetTerminalId = targetTerminalId.orEmpty(), number = number, created = created.toLong(),
    realOrderedCallback = callback, pointsDetails = ArrayList(points), orderProductItems = ArrayList(items),
    sumTotal = sumTotal, restaurantId = restaurantId, orderType = OrderType.of(orderType),
    orderDeliveryAddress = address?.toAddress(), priorityService = priorityServiceCost, serviceFee = serviceFeeCost,
)

/**
 * The arguments go by position; a delivery point is made only when both latitude and longitude are
 * present, and the slot after the address is always null.
 */
fun OrderInfoDto.toOrderInfo() = OrderInfo(
    id, clientPhone, orderStatus(status), statusTitle, personCount, sumWithDiscount, change, comment, createdMillis,
    updatedMillis, sumTotal, sum, paidWithDiscount, tax, orderTime, averageTime, clientName, restaurantId, orderNumber,
    OrderType.of(orderType), gratuity, deliverySum, PaymentType(paymentType), DeliveryTime(deliveryTime.rightNow, deliveryTime.time),
    deliveryAddress?.toAddress(), null, items, terminalId,
    if (latitude != null && longitude != null) map.address.DeliveryPoint(latitude, longitude) else null,
    priorityServiceCost, serviceFeeCost, points,
)
