/*
 * Analytics event for an order that succeeded, printed through the order's toString.
 */
package module.common.service

import ecommerce.Order

data class SuccessOrderEvent(val order: Order) : Analytics.Event {
  override fun toString() = "SuccessOrder(order=$order)"
}
