/*
 * Drives the cart's additional-products section by keeping its model in a state flow that starts
 * as loading. Each quantity change rewrites the product's row there at once, then launches the
 * matching cart effect in a lifecycle-bound scope. The line id for that effect comes from the
 * client order's cart lines, matched by product id. Increases and decreases are dropped while the
 * cart store is not settled, but adding is not checked.
 */
package arora.multiplatform.components.application.cart.additionalProduct

import app.cart.additionalproduct.AdditionalProduct
import app.cart.additionalproduct.AdditionalProductReplacer
import app.cart.additionalproduct.AdditionalProductRowBuilder
import app.cart.additionalproduct.DebouncedCollector
import app.cart.additionalproduct.IncreaseCountEffect
import app.cart.additionalproduct.LoadCartEffect
import app.cart.additionalproduct.ObserveStateEffect
import app.cart.additionalproduct.RemoveProductEffect
import app.cart.additionalproduct.SetProductCountAction
import app.cart.additionalproduct.SetProductCountEffect
import arora.multiplatform.utils.navigation.NavigationCoordinator
import arora.multiplatform.utils.navigation.ProductScreen
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mvi.store.cart.CartData
import mvi.store.cart.CartLoading
import mvi.store.cart.CartStore
import mvi.store.cart.CartUpdating
import mvi.store.cart.additionalProduct.AdditionalProductStore
import mvi.store.clientState.ClientStateStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DefaultAdditionalProductComponent (componentContext: ComponentContext,
                                         internal val clientStateStore: ClientStateStore
    ) : AdditionalProductComponent,
    ComponentContext by componentContext, KoinComponent {

    /**
     * Tied to the component's lifecycle, so launched effects are cancelled when it is destroyed.
     */
    private val scope: CoroutineScope = coroutineScope()

    internal val intents = MutableSharedFlow<CartStore.Intent>()

    internal val cartStore: CartStore by inject()

    /**
     * Starts as LoadingModel; quantity changes rewrite it immediately, ahead of the launched
     * effect.
     */
    internal val currentState = MutableStateFlow<AdditionalProductComponent.Model>(LoadingModel)

    val localizationProvider: LocalizationProvider
            by inject()

    /**
     * Kept as a Lazy, so Koin does not resolve the store until its value is first read.
     */
    internal val lazyDependency: Lazy<AdditionalProductStore> = inject()

    init {
        // Runs during construction, so loading begins before any caller reads the state.
        load()
        scope.launch { DebouncedCollector() }
    }

    override fun getState(): StateFlow<AdditionalProductComponent.Model> = currentState

    /** The row builder maps the model as (Any) -> Any; its mode 0 gives the model back with the product's row. */
    private fun MutableStateFlow<AdditionalProductComponent.Model>.update(row: AdditionalProductRowBuilder) =
        update { row(it) as AdditionalProductComponent.Model }

    override fun addProduct(product: AdditionalProduct) {
        // Unlike increaseQuantity, there is no cart-store check, so the row shows count + 1 even
        // while the cart is loading or updating.
        currentState.update(AdditionalProductReplacer(currentState.value.data, product, product.count + 1, this))
        scope.launch { IncreaseCountEffect(product) }
    }

    override fun decreaseQuantity(product: AdditionalProduct) {
        // A product already at zero cannot go lower, so nothing changes.
        if(product.count < 1) return

        // While the cart store is in CartUpdating or CartLoading, the tap is ignored and the row
        // keeps its count.
        if(cartStore.state.value is CartUpdating || cartStore.state.value is CartLoading) return

        // For example, count 3 gives 2 and a formatted label, while count 1 gives 0, so the label
        // is null and the row shows no count.
        val productCount = product.count - 1

        // update with just count
        currentState.update(
            AdditionalProductRowBuilder(
                product,
                productCount,
                countDisplayed = if (productCount > 0)  localizationProvider.strings.cart.formatCount(productCount) else null
            )
        )

        // getting product from current client order info
        val clientStateProduct = clientStateStore.state.value.data.order.cart.lines.firstOrNull { it.productId == product.id }
        // Null when the client's cart has no line for this product; the effects still receive it.
        val cartLineItemId =  clientStateProduct?.id

        // Tests the count from before the decrement, so a product at 1 is removed rather than set
        // to 0.
        if(product.count == 1){
             scope.launch { RemoveProductEffect(cartLineItemId, product) }
        } else {
            scope.launch { SetProductCountAction(cartLineItemId, product, productCount) }
        }
    }

    /**
     * 1- Check current cart store
     * is it synchronizing it's state with backend yet?
     * 2- If not, update current state for better user feedback and perform backend call otherwise do nothing
    */
    override fun increaseQuantity(product: AdditionalProduct) {

        // Acts only when the cart store holds the cart (CartData); otherwise the tap is dropped.
        if(cartStore.state.value is CartData) {
            currentState.update(AdditionalProductReplacer(currentState.value.data, product, product.count + 1, this))

            val clientStateProduct = clientStateStore.state.value.data.order.cart.lines.firstOrNull { it.productId == product.id }
            val cartLineItemId =  clientStateProduct?.id

            // The row and the effect both use the tapped product's count + 1, so 2 becomes 3.
            scope.launch { SetProductCountEffect(cartLineItemId, product, product.count + 1) }

         }
    }

    override fun load(){
        scope.launch { ObserveStateEffect() }
        scope.launch { LoadCartEffect() }
    }

    override fun openProduct(product: AdditionalProduct) {
        NavigationCoordinator.navigate(ProductScreen(1, product.id))
    }
}
