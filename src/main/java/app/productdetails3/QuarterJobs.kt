/*
 * These are the coroutine bodies of a QuarterProductDetailsComponentImpl, and each one reads the
 * component's stores and its ProductDetailsTwoState model. LoadProductJob only asks the details
 * store for the product, and ObserveProductDetailsJob turns the store's answer into the model.
 * AddToCartJob sends the chosen quarters to the cart store. ObserveCartJob reacts to the cart's
 * effects, but only while the model's isFetching is true. AddToCartJob needs the details store to
 * already hold Data.
 */
package app.productdetails3

import api.ApiType
import feature.application.localization.api.LocalizationProvider
import feature.nomenclature.product.domain.model.DetailProduct
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.nomenclature.slot.ProductSlot
import mvi.store.cart.AddLaunch
import mvi.store.cart.AddToCartError
import mvi.store.cart.CartProductChanged
import mvi.store.nomenclature.productDetails.Data
import mvi.store.nomenclature.productDetails.Error
import mvi.store.nomenclature.productDetails.GetProduct
import mvi.store.nomenclature.productDetails.ProductDetailsStore
import arora.multiplatform.utils.navigation.NavigationCoordinator

/** Asks the details store for the quarters product. */
class LoadProductJob(private val component: QuarterProductDetailsComponentImpl, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The product does not come back from this call: it arrives through the store's state, which
     * ObserveProductDetailsJob collects.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        (component.productDetailsStore.value as ProductDetailsStore).dispatch(GetProduct(component.productId, ApiType.API_QUARTERS, component.scope))
}

/** Shows the loaded product: its slots' products to choose from, each quarter with its slot's first one. */
class ObserveProductDetailsJob(private val component: QuarterProductDetailsComponentImpl, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Collects for as long as the scope lives, reading the strings again on each state.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        (component.productDetailsStore.value as ProductDetailsStore).state.collect { state ->
            val strings = component.getLocalizationProvider().strings
            // Loading states change nothing, and neither does Data whose product is not a
            // DetailProduct.Slot. For example, slots with products [A, B] and [B, C] give items A
            // and B, and choices A, B and C, with B kept once by its id.
            when (state) {
                is Data -> (state.product as? DetailProduct.Slot)?.let { product ->
                    component.dispatch { model ->
                        (model as ProductDetailsTwoState).copy(
                            productDetailsState = product.name,
                            randomCartState = strings.productDetails.addLabel,
                            isFetching = false,
                            items = product.slots.map { Quarter(it.products.firstOrNull()) },
                            choices = product.slots.flatMap { it.products }.distinctBy { it.id },
                        ).priced(strings)
                    }
                }
                is Error -> component.dispatch { (it as ProductDetailsTwoState).copy(error = state.message, isFetching = false) }
                else -> Unit
            }
        }
}

/** Follows the cart's answer to an add: back to the menu once added; the error shown otherwise. */
class ObserveCartJob(private val component: QuarterProductDetailsComponentImpl, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The cart's effects come from any add, so this acts only while isFetching is true. On
     * CartProductChanged it navigates back and leaves isFetching as it is.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        component.cartStore.effects.collect { effect ->
            if ((component.state.value as ProductDetailsTwoState).isFetching) when (effect) {
                is CartProductChanged -> NavigationCoordinator.navigateBack()
                is AddToCartError -> {
                    // Clearing isFetching first enables the add button again, since
                    // QuarterProductDetailsBody enables it only while isFetching is false.
                    component.dispatch { (it as ProductDetailsTwoState).copy(isFetching = false) }
                    // The message is published as a one-time label, not kept in the model.
                    component.publish(ErrorLabel(effect.message))
                }
                else -> Unit
            }
        }
}

/** Adds the quarters product to the cart as a slot product: each quarter's slot id to the pizza chosen for it, the count of the model. */
class AddToCartJob(private val component: QuarterProductDetailsComponentImpl, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Precondition: the details store holds Data with a Slot product, and every quarter has a
     * product. Otherwise a cast or the !! throws.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val state = component.state.value as ProductDetailsTwoState
        val product = ((component.productDetailsStore.value as ProductDetailsStore).state.value as Data).product as DetailProduct.Slot
        // zip pairs the slots with the quarters in order and stops at the shorter list. The
        // LinkedHashMap keeps slot order, so slots s1 and s2 with quarters A and B give {s1 to
        // A.id, s2 to B.id}.
        val quarters = product.slots.zip(state.quarters).associateTo(LinkedHashMap()) { (slot, quarter) -> (slot as ProductSlot).id to quarter.product!!.id }
        // The count comes from the model. The cart's answer arrives as an effect, which
        // ObserveCartJob handles.
        component.cartStore.dispatch(AddLaunch(quarters, component.productId, state.quantity))
    }
}
