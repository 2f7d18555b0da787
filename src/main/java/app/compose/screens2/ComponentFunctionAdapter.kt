/*
 * Turns a receiver and a numeric id into an argument-less callback: invoke casts the stored
 * receiver to the component type that id expects and calls one handler on it. The composables in
 * this package create instances with fixed ids, such as 0 for onMergeButtonClick and 1 to 4 for
 * the halves back, add-to-cart, minus and plus handlers, and then pass them on as Function0
 * callbacks. The other constructor values are forwarded to g_2, with flags placed ahead of owner
 * and receiver. Only id is read in this class.
 */
package app.compose.screens2

import app.auth.NavigationCallback
import app.auth.NavigationTransform
import app.auth.PasswordLoginHost
import app.localization3.LocalizationHostEight
import paymentMethod.DefaultPaymentMethodComponent
import app.ordertime.OrderTimeComponentImpl
import arora.multiplatform.components.application.cart.giftMultiple.GiftMultipleComponent
import arora.multiplatform.components.application.cart.galvoNix.GalvoNixComponent
import arora.multiplatform.components.application.cart.galvoNix.screen.GalvoNixScreenComponent
import arora.multiplatform.components.application.menu.productDetails.halves.HalvesProductDetailsComponent
import arora.multiplatform.components.application.menu.productDetails.quarter.QuarterProductDetailsComponent
import arora.multiplatform.components.application.order.createOrder.OrderComponent
import arora.multiplatform.components.application.order.createOrder.orderTimeV2.OrderTimeComponent
import arora.multiplatform.components.application.order.createOrder.orderTimeV2.timeSelect.defaultSelect.TimeSelectDefaultComponent
import arora.multiplatform.components.application.order.createOrder.orderTimeV2.timeSelect.range.TimeSelectRangeComponent
import arora.multiplatform.utils.navigation.NavigationCoordinator
import kotlin.jvm.internal.g_2

// Bound, argument-less reference to a component callback; [id] selects which call is made.
class ComponentFunctionAdapter(
  arity: Int,
  receiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
  val id: Int,
) : g_2(arity, flags, owner, receiver, name, signature), Function0<Any?> {
  /**
   * Each id from 0 to 28 has its own branch, and every other value, negative or larger, falls to
   * TimeSelectRangeComponent.onBack. A receiver of the wrong type for its id throws
   * ClassCastException at the cast.
   */
  override fun invoke() {
    when (id) {
      0 -> (receiver as HalvesProductDetailsComponent).onMergeButtonClick()
      1 -> (receiver as HalvesProductDetailsComponent).onBackClick()
      2 -> (receiver as HalvesProductDetailsComponent).onAddToCartButtonClick()
      3 -> (receiver as HalvesProductDetailsComponent).onMinusClick()
      4 -> (receiver as HalvesProductDetailsComponent).onPlusClick()
      5 -> (receiver as GiftMultipleComponent).close()
      // Ids 6 and 8 both call onBack, and ContentTransitionLambda builds id 8 for the quarter back
      // callback.
      6 -> (receiver as QuarterProductDetailsComponent).onBack()
      7 -> (receiver as QuarterProductDetailsComponent).onDismiss()
      8 -> (receiver as QuarterProductDetailsComponent).onBack()
      9 -> (receiver as QuarterProductDetailsComponent).onAddToCart()
      10 -> (receiver as QuarterProductDetailsComponent).onDecreaseQuantity()
      11 -> (receiver as QuarterProductDetailsComponent).onIncreaseQuantity()
      12 -> (receiver as PasswordLoginHost).navigation.navigate(NavigationTransform(1), NavigationCallback(4))
      13 -> {
        // The cast only checks the receiver's type. resetNavigation is called on
        // NavigationCoordinator, not on the host.
        receiver as PasswordLoginHost
        NavigationCoordinator.resetNavigation()
      }
      // Ids 14 to 17 all make the same call, passing the host to PasswordLoginHost.navigateBack.
      14 -> PasswordLoginHost.navigateBack(receiver as PasswordLoginHost)
      15 -> PasswordLoginHost.navigateBack(receiver as PasswordLoginHost)
      16 -> PasswordLoginHost.navigateBack(receiver as PasswordLoginHost)
      17 -> PasswordLoginHost.navigateBack(receiver as PasswordLoginHost)
      18 -> (receiver as GalvoNixComponent).close()
      19 -> (receiver as LocalizationHostEight).dismiss()
      20 -> (receiver as LocalizationHostEight).dismiss()
      21 -> (receiver as GalvoNixScreenComponent).dismiss()
      22 -> (receiver as OrderComponent).onBack()
      // Ids 23 and 24 share one handler, and ids 26 and 27 share another.
      23 -> (receiver as OrderTimeComponentImpl).onClose()
      24 -> (receiver as OrderTimeComponentImpl).onClose()
      25 -> (receiver as DefaultPaymentMethodComponent).onDismiss()
      26 -> (receiver as OrderTimeComponent).onClose()
      27 -> (receiver as OrderTimeComponent).onClose()
      28 -> (receiver as TimeSelectDefaultComponent).onBack()
      else -> (receiver as TimeSelectRangeComponent).onBack()
    }
  }
}
