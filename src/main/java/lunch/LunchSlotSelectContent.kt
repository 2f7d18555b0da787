/*
 * Wraps LunchSlotProductsSelectScreen as a singleton composable function value, usable wherever a
 * composable that takes this component is expected.
 */
package lunch

import androidx.compose.runtime.Composable
import arora.multiplatform.components.application.menu.productDetails.lunch.LunchSlotProductsSelectComponent
import lunchslot.LunchSlotProductsSelectScreen

object LunchSlotSelectContent : @Composable (LunchSlotProductsSelectComponent) -> Unit {
    @Composable
    override fun invoke(child: LunchSlotProductsSelectComponent) {
        LunchSlotProductsSelectScreen(child)
    }
}
