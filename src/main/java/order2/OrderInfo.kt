/*
 * Carries the full details of one order as an immutable record: client contact, status with
 * optional title, monetary amounts, timing values, payment and delivery settings, an optional
 * address and delivery point, and untyped item and point lists.
 */
package order2

import map.address.DeliveryPoint
import model.OrderStatus
import model.OrderType

/**
 * The generated equality and hashing include every property, including tzId. tzId is the only
 * property with a default, so it is the only one a constructor call may omit.
 */
data class OrderInfo(val id: String,
                     val clientPhone: String,
                     val status: OrderStatus,
                     val statusTitle: String?,
                     val personCount: Int,
                     val sumWithDiscount: Double,
                     val change: Int,
                     val comment: String,
                     val created: Double,
                     val updated: Double,
                     val sumTotal: Double,
                     val sum: Double,
                     val paidWithDiscount: Double,
                     val tax: Double,
                     val orderTime: Double,
                     val averageTime: Int,
                     val clientName: String,
                     val restaurantId: String,
                     val orderNumber: String,
                     val orderType: OrderType,
                     val gratuity: Int,
                     val deliverySum: Double,
                     val paymentType: PaymentType,
                     val deliveryTime: DeliveryTime,
                     val deliveryAddress: DeliveryAddress?,
                     val terminalAddress: String?,
                     val items: List<Any>,
                     val terminalId: String,
                     val deliveryPoint: DeliveryPoint?,
                     val priorityService: Double?,
                     val serviceFee: Double?,
                     val points: List<Any>?,
                     val tzId: Int? = null
)
