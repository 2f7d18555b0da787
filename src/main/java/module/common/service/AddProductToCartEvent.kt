/*
 * Analytics event carrying a product and the quantity added to the cart.
 */
package module.common.service

import ecommerce.Product

data class AddProductToCartEvent(val product: Product, val quantity: Int) : Analytics.Event {
  override fun toString() = "AddProductToCart(product=$product, quantity=$quantity)"
}
