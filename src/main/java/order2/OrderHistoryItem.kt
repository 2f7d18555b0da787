/*
 * Carries one past order as an immutable record: identifiers, status and type from the model
 * package, timing values, totals, an optional delivery address, and untyped lists of point details
 * and product items.
 */
package order2

import model.OrderStatus
import model.OrderType

/**
 * Generated equality and hashing cover every constructor property, including both ArrayLists,
 * whose comparison is by element contents.
 */
data class OrderHistoryItem(val restaurantOrderId: String,
                            val orderLifeTime: Long,
                            val status: OrderStatus,
                            val personCount: Int,
                            val id: String,
                            val addressId: String,
                            val targetTerminalId: String,
                            val number: String,
                            val created: Long,
                            val realOrderedCallback: Boolean?,
                            val pointsDetails: ArrayList<Any>,
                            val orderProductItems: ArrayList<Any>,
                            val sumTotal: Double,
                            val restaurantId: String,
                            val orderType: OrderType,
                            val orderDeliveryAddress: DeliveryAddress?,
                            val priorityService: Double?,
                            val serviceFee: Double?)
