package app.productdetails3

import api.ApiType
import feature.application.localization.api.LocalizationProvider
import feature.nomenclature.product.domain.model.DetailProduct
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import mvi.store.cart.AddCartItem
import mvi.store.cart.AddToCartAdditionalProductError
import mvi.store.cart.ProductAddedEffect
import mvi.store.nomenclature.productDetails.Data
import mvi.store.nomenclature.productDetails.Error
import mvi.store.nomenclature.productDetails.GetProduct
import mvi.store.nomenclature.productDetails.ProductDetailsStore
import arora.multiplatform.utils.navigation.NavigationCoordinator

/** Asks the details store for the quarters product. */
class LoadProductJob(private val component: QuarterProductDetailsComponentImpl, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        (component.productDetailsStore.value as ProductDetailsStore).dispatch(GetProduct(component.productId, ApiType.API_QUARTERS, component.scope))
}

/** Shows the loaded product: its slots' products to choose from, each quarter with its slot's first one. */
class ObserveProductDetailsJob(private val component: QuarterProductDetailsComponentImpl, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        (component.productDetailsStore.value as ProductDetailsStore).state.collect { state ->
            val strings = component.getLocalizationProvider().strings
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
    override suspend fun invoke(scope: CoroutineScope) =
        component.cartStore.effects.collect { effect ->
            if ((component.state.value as ProductDetailsTwoState).isFetching) when (effect) {
                ProductAddedEffect -> NavigationCoordinator.navigateBack()
                is AddToCartAdditionalProductError -> {
                    component.dispatch { (it as ProductDetailsTwoState).copy(isFetching = false) }
                    component.publish(ErrorLabel(effect.message))
                }
                else -> Unit
            }
        }
}

/** Adds the quarters product to the cart, the count of the model. */
class AddToCartJob(private val component: QuarterProductDetailsComponentImpl, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        component.cartStore.dispatch(AddCartItem(component.productId, (component.state.value as ProductDetailsTwoState).quantity))
}
