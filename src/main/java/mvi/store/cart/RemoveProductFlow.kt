/*
 * Applies a promo to a product from an AddDiscountAggregatorProduct through setCartPromo. A
 * failure sends AddToCartError, and a rejected promo sends only PromoNotApplied. A successful
 * result emits the changed product and its info slot, refreshes client state, resets additional
 * products and refreshes points.
 */
package mvi.store.cart

import model.Failure
import model.Success
import mvi.store.clientState.ClientStateRefreshIntent
import mvi.store.cart.points.PointsRefreshIntent

internal suspend fun removeProductFlow(store: CartStoreImpl, discount: AddDiscountAggregatorProduct) {
  with(store) {
    when (val result = cartRepository.setCartPromo(discount.productId, discount.discountTimeItemId)) {
      is Failure -> effectChannel.send(AddToCartError(result.error))
      is Success -> {
        if (result.data.info.promoRejected) {
          effectChannel.send(PromoNotApplied)
        } else if (result.data.isSuccess) {
          effectChannel.send(CartProductChanged(result.data.info.product))
          effectChannel.send(ShowInfoSlot(result.data.info.product, result.data.info.infoSlot))
          clientStateStore.dispatch(ClientStateRefreshIntent)
          additionalProductStore.reset()
          cartPointsStore.dispatch(PointsRefreshIntent)
        }
      }
    }
  }
}
