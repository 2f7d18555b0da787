/*
 * The discount aggregator component combines the discount store's state with the cart store's
 * state into one Model, which ModelCollector writes into stateHolder. EffectCollector handles the
 * store's one-off effects in a second coroutine. Both coroutines run on the scope from
 * AppGraph.coroutineScope(this). The stores and localization are resolved lazily from Koin. User
 * actions either dispatch intents to the discount store or navigate to the product screen.
 */
package arora.multiplatform.components.application.menu.component.discountAggregator

import api.ApiType
import arora.multiplatform.utils.navigation.DefaultProductScreen
import arora.multiplatform.utils.navigation.NavigationCoordinator
import com.arkivanov.decompose.ComponentContext
import com.google.android.gms.internal.mlkit_vision_barcode.u_2
import discount.DiscountSelection
import feature.application.localization.api.LocalizationProvider
import localization.discountAggregator
import graph.AppGraph
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import mvi.store.cart.CartData
import mvi.store.cart.CartStore
import mvi.store.restaurant.discountAggregator.DiscountAggregatorStore
import mvi.store.restaurant.discountAggregator.DismissReplaceDialogIntent
import mvi.store.restaurant.discountAggregator.ReplaceCartIntent
import mvi.store.restaurant.discountAggregator.RetryIntent
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class DiscountAggregatorComponentImpl(
    val componentContext: ComponentContext,
) : DiscountAggregatorComponent, KoinComponent, ComponentContext by componentContext {

    val store = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<DiscountAggregatorStore>() }
    val cartStore = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<CartStore>() }
    val localizationProvider = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<LocalizationProvider>() }

    /**
     * This reads localizationProvider.value during construction, so LocalizationProvider must be
     * resolvable from Koin when the component is created.
     */
    @JvmField
    val settings = localizationProvider.value.strings.discountAggregator

    /**
     * state below holds the same reference as stateHolder. The collectors write through
     * stateHolder.
     */
    val stateHolder = u_2.h<DiscountAggregatorComponent.Model>(DefaultModel)
    @JvmField
    val state = stateHolder

    init {
        val scope = AppGraph.coroutineScope(this)

        scope.launch {
            combine(
                getStore().state,
                cartStore.value.state,
            ) { store, cart ->
                val items = store.items
                // A cart value that is not CartData counts as having no promo code.
                val cartHasPromoCode = (cart as? CartData)?.promoCode != null
                // With no items and no promo code the result is DefaultModel. With no items but a
                // promo code, it is still EnabledModel, with an empty list.
                if (items.isEmpty() && !cartHasPromoCode) {
                    DefaultModel
                } else {
                    // showReplaceDialog is true only when the cart has a promo code and the store
                    // also asks for the dialog.
                    EnabledModel(
                        items = items,
                        loading = store.loading,
                        showReplaceDialog = cartHasPromoCode && store.showReplaceDialog,
                    )
                }
            }
                .collect(ModelCollector(this@DiscountAggregatorComponentImpl))
        }

        // Effects are collected in their own coroutine because the state collection above suspends
        // and never reaches this point.
        scope.launch {
            getStore().effects.collect(EffectCollector(this@DiscountAggregatorComponentImpl))
        }
    }

    override fun getSettings() = settings

    override fun getState() = state

    override fun onRetry() = getStore().dispatch(RetryIntent)
    fun getStore(): DiscountAggregatorStore = store.value

    override fun selectItem(item: DiscountSelection) {
        // The intent carries only the product id and item id from the selection.
        val intent = mvi.store.restaurant.discountAggregator.SelectItemIntent(item.productId, item.itemId)
        getStore().dispatch(intent)
    }

    override fun dismissReplaceDialog() = getStore().dispatch(DismissReplaceDialogIntent)

    override fun replaceProduct() = getStore().dispatch(ReplaceCartIntent)

    override fun openItemDetails(item: DiscountSelection) {

        // Opens the product by its productId with ApiType.Default. The discount store is not told
        // about this.
        NavigationCoordinator.navigate(DefaultProductScreen(item.productId, ApiType.Default))
    }


}
