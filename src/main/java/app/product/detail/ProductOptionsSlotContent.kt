/*
 * Renders ProductOptionsContent for a slot component and forwards the Compose change mask.
 */
package app.product.detail

import androidx.compose.runtime.Composer
import arora.multiplatform.components.application.menu.productDetails.product.ProductOptionsSlotComponent
import productoptions.ProductOptionsContent

internal object ProductOptionsSlotContent :
  Function3<ProductOptionsSlotComponent, Composer, Int, Unit> {
  override fun invoke(
    it: ProductOptionsSlotComponent,
    composer: Composer,
    changed: Int,
  ) {
    // The mask keeps only bits 1 to 3, so 22 (0b10110) is passed as 6.
    ProductOptionsContent(it, composer, changed and 14)
  }
}
