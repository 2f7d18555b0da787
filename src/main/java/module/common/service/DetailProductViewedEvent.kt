/*
 * Analytics event carrying a product whose details were viewed.
 */
package module.common.service

import ecommerce.Product

data class DetailProductViewedEvent(val product: Product) : Analytics.Event {
  override fun toString() = "DetailProductViewed(product=$product)"
}
