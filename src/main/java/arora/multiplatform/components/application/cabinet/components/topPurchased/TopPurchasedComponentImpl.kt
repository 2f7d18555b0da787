package arora.multiplatform.components.application.cabinet.components.topPurchased

import arora.multiplatform.utils.navigation.NavigationCoordinator
import arora.multiplatform.utils.navigation.ProductScreen
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.Value
import com.google.android.gms.internal.mlkit_vision_barcode.u_2
import extensions.componentScope
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.ui.screens.StateMapper
import mvi.store.cart.AddToCartEvent
import mvi.store.cart.CartQuantityChange
import mvi.store.cart.CartStore
import mvi.store.user.topPurchased.TopPurchasedStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import toppurchased.PurchasedProductUi

/**
 * The cabinet's top purchased tab (written from its callers: the tabs create it with a child
 * context, TopPurchasedCollector sets [modelState]): the store's state as it arrives.
 */
class TopPurchasedComponentImpl(
    componentContext: ComponentContext
) : TopPurchasedComponent, ComponentContext by componentContext, KoinComponent {

    private val scope = componentScope()
    private val topPurchasedStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<TopPurchasedStore>() }
    private val cartStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<CartStore>() }
    override val localization: Lazy<LocalizationProvider> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<LocalizationProvider>() }

    val modelState = u_2.h<Any>(TopPurchasedLoading)

    @Suppress("UNCHECKED_CAST")
    override val state: Value<TopPurchasedComponent.Model>
        get() = modelState as Value<TopPurchasedComponent.Model>

    init {
        // The store loads only when asked (its constructor starts nothing): the tab asks as it is created, as its sibling dishes for points does.
        topPurchasedStore.refresh()
        // The store's products with the cart's counts become the tab's model (StateMapper kind 7), which TopPurchasedCollector sets.
        scope.launch {
            combine(topPurchasedStore.state, cartStore.state) { top, cart -> Pair(top, cart) }
                .collect(StateMapper(7, TopPurchasedCollector(this@TopPurchasedComponentImpl), this@TopPurchasedComponentImpl))
        }
    }

    override fun reload() = topPurchasedStore.refresh()

    override fun onCardClick(product: PurchasedProductUi) =
        NavigationCoordinator.navigate(screen = ProductScreen(product.typeIndex, product.id))

    override fun onFavoriteClick(product: PurchasedProductUi) = onCardClick(product)

    // A product with options is chosen on its page; the others change their cart line here.
    override fun onPlusClick(product: PurchasedProductUi) {
        if (product.hasOptions) return onCardClick(product)
        val lineIndex = cartStore.state.value.data.lines.indexOfFirst { it.productId == product.id }
        scope.launch {
            if (lineIndex < 0) cartStore.dispatch(AddToCartEvent(product.id, 1, null, null))
            else cartStore.dispatch(CartQuantityChange(lineIndex, cartStore.state.value.data.lines[lineIndex].count + 1))
        }
    }

    override fun onMinusClick(product: PurchasedProductUi) {
        val lineIndex = cartStore.state.value.data.lines.indexOfFirst { it.productId == product.id }
        if (lineIndex < 0) return
        scope.launch {
            cartStore.dispatch(CartQuantityChange(lineIndex, cartStore.state.value.data.lines[lineIndex].count - 1))
        }
    }
}
