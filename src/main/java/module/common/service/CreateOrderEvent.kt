/*
 * Analytics event for a created order, printed through the order's own toString.
 */
package module.common.service

import ecommerce.Order

data class CreateOrderEvent(val order: Order) : Analytics.Event {
  override fun toString() = "CreateOrder(order=$order)"
}
