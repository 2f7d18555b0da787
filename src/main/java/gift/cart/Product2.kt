package gift.cart

import arora.multiplatform.components.application.cart.giftMultiple.GiftMultipleComponent2
import arora.multiplatform.components.application.cart.giftMultiple.GiftMultipleModel
import kotlinx.coroutines.flow.FlowCollector
import mvi.store.cart.AddToCartError
import mvi.store.cart.CartStore
import mvi.store.cart.RemoveProductError

/**
 * The gifts sheet's collector of the cart's effects (ObserveStateLambda): a failed gift add ([AddToCartError]) or
 * removal ([RemoveProductError]) leaves its message in the sheet's model ([GiftMultipleModel.error]), the add or
 * removal over ([GiftMultipleModel.isLoading] off); the other effects leave the sheet as it is. Written from its one
 * caller and the model's error slot (StoreStateMapper fills it with null): no file shows more of what it does.
 */
class Product2(private val owner: GiftMultipleComponent2) : FlowCollector<CartStore.Effect> {
    override suspend fun emit(value: CartStore.Effect) {
        val message = when (value) {
            is AddToCartError -> value.message
            is RemoveProductError -> value.message.orEmpty()
            else -> return
        }
        owner.dispatch { model -> (model as? GiftMultipleModel)?.copy(error = message, isLoading = false) ?: model }
    }
}
