/*
 * Provides the body of an animated switch on a Boolean target: id 0 draws the halves product
 * screen, and any other id draws the quarter screen. For a true target it builds four Function0
 * callbacks as ComponentFunctionAdapter instances bound to the component. It passes them, together
 * with fields of the state, to SlotPurchaseCard or QuarterProductDetailsBody. For a false target
 * it hands the state and component straight to CartItemsContent or QuarterProductDetails. Every
 * composer.L call is matched by a later composer.D, so each branch and each callback lookup sits
 * between one such pair.
 */
package app.compose.screens2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import app.cart.items.CartItemsContent
import app.productdetails3.ProductDetailsTwoState
import app.productdetails3.QuarterProductDetails
import app.productdetails3.QuarterProductDetailsBody
import app.productdetails3.QuarterProductDetailsComponentImpl
import app.random2.HalfItem
import app.random2.HalvesProductState
import app.random2.ProductHeaderState
import arora.multiplatform.components.application.menu.productDetails.halves.HalvesProductDetailsComponent
import arora.multiplatform.components.application.menu.productDetails.quarter.QuarterProductDetailsComponent
import component.BaseComponent
import kotlin.reflect.KFunction
import runtime.EmptyValue

/**
 * state and component stay untyped until invoke casts them. Id 0 needs a ProductHeaderState and a
 * HalvesProductState; any other id needs a ProductDetailsTwoState and a
 * QuarterProductDetailsComponentImpl, or the first cast throws ClassCastException.
 */
public class ContentTransitionLambda(
  public val state: Any,
  public val component: Any,
  public val id: Int,
) : Function4<AnimatedContentScope, Boolean, Composer, Int, Unit> {
  override fun invoke(
    animatedContentScope: AnimatedContentScope,
    targetState: Boolean,
    composer: Composer,
    changed: Int,
  ) {
    when (id) {
      0 -> {
        val halvesComponent = component as HalvesProductState
        val halvesState = state as ProductHeaderState
        // True selects the purchase card and false the fallback content, and each branch passes
        // its own key to composer.L: 465518459 or 466261064.
        if (targetState) {
          composer.L(465518459)
          // Both selected indices must be valid for their lists and both elements must be
          // HalfItem; otherwise this throws before any callback is built.
          val leftItem = halvesState.leftItems.get(halvesState.selectedLeftIndex) as HalfItem
          val rightItem = halvesState.rightItems.get(halvesState.selectedRightIndex) as HalfItem
          composer.L(5004770)
          // A new adapter is built only when composer.l(halvesComponent) returns true or
          // composer.g() returned EmptyValue.marker. In that case the adapter is passed to
          // composer.E and used; otherwise whatever composer.g() returned is used. The same check
          // guards each of the four callbacks.
          val backInvalid = composer.l(halvesComponent)
          var backValue = composer.g()
          val empty = EmptyValue.marker
          if (backInvalid || backValue === empty) {
            // Arity 0, flags 0 and id 1, so calling this adapter makes
            // ComponentFunctionAdapter.invoke run onBackClick on the component.
            val ref = ComponentFunctionAdapter(0, halvesComponent, HalvesProductDetailsComponent::class.java, "onBackClick", "onBackClick()V", 0, 1)
            composer.E(ref)
            backValue = ref
          }
          // The value is cast to KFunction here and to Function0<Unit> before use, so any other
          // kind of value found in that slot would throw ClassCastException.
          val onBackClick = backValue as KFunction<*>
          composer.D()
          composer.L(5004770)
          val addToCartInvalid = composer.l(halvesComponent)
          var addToCartValue = composer.g()
          if (addToCartInvalid || addToCartValue === empty) {
            // Id 2 maps to onAddToCartButtonClick in invoke; ids 3 and 4 below map to onMinusClick
            // and onPlusClick.
            val ref = ComponentFunctionAdapter(0, halvesComponent, HalvesProductDetailsComponent::class.java, "onAddToCartButtonClick", "onAddToCartButtonClick()V", 0, 2)
            composer.E(ref)
            addToCartValue = ref
          }
          val onAddToCartButtonClick = addToCartValue as KFunction<*>
          composer.D()
          composer.L(5004770)
          val minusInvalid = composer.l(halvesComponent)
          var minusValue = composer.g()
          if (minusInvalid || minusValue === empty) {
            val ref = ComponentFunctionAdapter(0, halvesComponent, HalvesProductDetailsComponent::class.java, "onMinusClick", "onMinusClick()V", 0, 3)
            composer.E(ref)
            minusValue = ref
          }
          val onMinusClick = minusValue as KFunction<*>
          composer.D()
          composer.L(5004770)
          val plusInvalid = composer.l(halvesComponent)
          var plusValue = composer.g()
          if (plusInvalid || plusValue === empty) {
            val ref = ComponentFunctionAdapter(0, halvesComponent, HalvesProductDetailsComponent::class.java, "onPlusClick", "onPlusClick()V", 0, 4)
            composer.E(ref)
            plusValue = ref
          }
          val onPlusClick = plusValue as KFunction<*>
          composer.D()
          val rightCustomization: String = halvesState.rightCustomization
          val onPlusClickCallback = onPlusClick as Function0<Unit>
          val onMinusClickCallback = onMinusClick as Function0<Unit>
          val onAddToCartCallback = onAddToCartButtonClick as Function0<Unit>
          val onBackCallback = onBackClick as Function0<Unit>
          // The callbacks go in plus, minus, add-to-cart, back order, which is the reverse of how
          // they were built. This order must follow the parameter order of SlotPurchaseCard.
          SlotPurchaseCard(leftItem, rightItem, halvesState.leftCustomization, rightCustomization, halvesState.isImageLoading, halvesState.errorMessage, halvesState.showAddToCartButton, onPlusClickCallback, onMinusClickCallback, onAddToCartCallback, onBackCallback, composer, 0, 0)
          composer.D()
        } else {
          composer.L(466261064)
          CartItemsContent(halvesState, halvesComponent, composer, 0)
          composer.D()
        }
      }
      else -> {
        // This branch is reached for every id other than 0, including negative ids.
        val quarterComponent = component as QuarterProductDetailsComponentImpl
        val quarterState = state as ProductDetailsTwoState
        if (targetState) {
          composer.L(375311157)
          val productDetailsState = quarterState.productDetailsState
          composer.L(5004770)
          val backInvalid = composer.l(quarterComponent)
          var backValue = composer.g()
          val empty = EmptyValue.marker
          if (backInvalid || backValue === empty) {
            // Id 8 makes invoke call onBack. Ids 9, 10 and 11 below map to onAddToCart,
            // onDecreaseQuantity and onIncreaseQuantity.
            val ref = ComponentFunctionAdapter(0, quarterComponent, QuarterProductDetailsComponent::class.java, "onBackClicked", "onBackClicked()V", 0, 8)
            composer.E(ref)
            backValue = ref
          }
          val onBackClicked = backValue as KFunction<*>
          composer.D()
          composer.L(5004770)
          val addToCartInvalid = composer.l(quarterComponent)
          var addToCartValue = composer.g()
          if (addToCartInvalid || addToCartValue === empty) {
            val ref = ComponentFunctionAdapter(0, quarterComponent, QuarterProductDetailsComponent::class.java, "onAddToCartClicked", "onAddToCartClicked()V", 0, 9)
            composer.E(ref)
            addToCartValue = ref
          }
          val onAddToCartClicked = addToCartValue as KFunction<*>
          composer.D()
          composer.L(5004770)
          val minusInvalid = composer.l(quarterComponent)
          var minusValue = composer.g()
          if (minusInvalid || minusValue === empty) {
            val ref = ComponentFunctionAdapter(0, quarterComponent, QuarterProductDetailsComponent::class.java, "onMinusClick", "onMinusClick()V", 0, 10)
            composer.E(ref)
            minusValue = ref
          }
          val onMinusClick = minusValue as KFunction<*>
          composer.D()
          composer.L(5004770)
          val plusInvalid = composer.l(quarterComponent)
          var plusValue = composer.g()
          if (plusInvalid || plusValue === empty) {
            val ref = ComponentFunctionAdapter(0, quarterComponent, QuarterProductDetailsComponent::class.java, "onPlusClick", "onPlusClick()V", 0, 11)
            composer.E(ref)
            plusValue = ref
          }
          val onPlusClick = plusValue as KFunction<*>
          composer.D()
          val randomCartState: String = quarterState.randomCartState
          val onPlusClickCallback = onPlusClick as Function0<Unit>
          val onMinusClickCallback = onMinusClick as Function0<Unit>
          val onAddToCartCallback = onAddToCartClicked as Function0<Unit>
          val onBackCallback = onBackClicked as Function0<Unit>
          // Receives the callbacks in the same plus, minus, add-to-cart, back order as
          // SlotPurchaseCard.
          QuarterProductDetailsBody(productDetailsState, quarterState.addCartState, randomCartState, quarterState.error, quarterState.isFetching, quarterState.items, onPlusClickCallback, onMinusClickCallback, onAddToCartCallback, onBackCallback, composer, 0)
          composer.D()
        } else {
          composer.L(375937078)
          // For a false target, the quarter state and component are passed on unchanged.
          QuarterProductDetails(quarterState, quarterComponent, composer, 0)
          composer.D()
        }
      }
    }
  }
}
