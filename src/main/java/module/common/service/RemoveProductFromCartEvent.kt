/*
 * Analytics event carrying a product and the quantity removed from the cart.
 */
package module.common.service

import ecommerce.Product

data class RemoveProductFromCartEvent(val product: Product, val quantity: Int) : Analytics.Event {
  override fun toString() = "RemoveProductFromCart(product=$product, quantity=$quantity)"
}
