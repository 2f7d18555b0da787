/*
 * Builds an AppMetrica cart item from a Product2 and a quantity for both cart add and cart remove
 * tracking, with the product's screen name as referrer.
 */
package analytics2

import app.order.comment.toECommerceProduct
import app.screen.Product2
import io.appmetrica.analytics.ecommerce.ECommerceAmount
import io.appmetrica.analytics.ecommerce.ECommerceCartItem
import io.appmetrica.analytics.ecommerce.ECommercePrice
import io.appmetrica.analytics.ecommerce.ECommerceReferrer
import io.appmetrica.analytics.ecommerce.ECommerceScreen

fun toCartItem(source: Product2, quantity: Int): ECommerceCartItem {
    val screen =
        ECommerceScreen().apply {
            source.screen?.let {
                setName(it.name)
            }
        }
    val eCommerceProduct = source.toECommerceProduct()
    // A product without an actual price is reported at 0.0 RUB instead of failing.
    val actualPrice = eCommerceProduct.actualPrice ?: run {
        ECommercePrice(ECommerceAmount(0.0, "RUB"))
    }
    // Quantity is passed as a double, so 3 becomes 3.0.
    return ECommerceCartItem(eCommerceProduct, actualPrice, quantity.toDouble())
        .setReferrer(ECommerceReferrer().setScreen(screen))
}
