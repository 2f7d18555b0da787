/*
 * Composable slot lambda that hands a ProductOptionsSlotComponent to ProductOptionsContent, so a
 * host can pass rendering as a value.
 */
package app.productdetails4

import androidx.compose.runtime.Composable
import arora.multiplatform.components.application.menu.productDetails.product.ProductOptionsSlotComponent
import productoptions.ProductOptionsContent

val ProductOptionsSlot: @Composable (ProductOptionsSlotComponent) -> Unit = { productOptionsComponent ->
    ProductOptionsContent(component = productOptionsComponent)
}
