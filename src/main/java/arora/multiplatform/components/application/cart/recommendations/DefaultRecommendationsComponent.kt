/*
 * Drives the cart's recommendations list by mirroring the recommendations store into its own model
 * and turning quantity taps into cart store events. On creation it starts collecting the store's
 * state through a mapping collector into this component, then asks the store to initialize, both
 * in the component scope. Each quantity action first rewrites the matching item's quantity in the
 * local model, then dispatches the cart event in a separate coroutine. The screen therefore
 * updates before the cart store has handled the event.
 */
package arora.multiplatform.components.application.cart.recommendations

import arora.multiplatform.utils.navigation.NavigationCoordinator
import arora.multiplatform.utils.navigation.ProductScreen
import collectors.MappingCollector
import com.arkivanov.decompose.ComponentContext
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import mvi.store.cart.AddToCartEvent
import mvi.store.cart.CartStore
import mvi.store.cart.EditCartEvent
import mvi.store.cart.LoadedCartState
import mvi.store.cart.recommendations.RecommendationsStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import recommendation.RecommendationItem
import state.StateValue as StateHolder
import state.stateHolderOf
import state.update
import utils.componentScope

class DefaultRecommendationsComponent(
    componentContext: ComponentContext
) : RecommendationsComponent,
    KoinComponent,
    ComponentContext by componentContext {

    private val scope = componentScope()
    private val localizationProvider: LocalizationProvider by inject()

    private val recommendationsStore: RecommendationsStore by inject()

    private val cartStore: CartStore by inject()

    /**
     * Starts as RecommendationsEmpty until the collector writes store data; the quantity methods
     * only change it while it holds RecommendationsData.
     */
    private val _state =
        stateHolderOf<RecommendationsComponent.Model>(RecommendationsEmpty)

    override val state: StateHolder<RecommendationsComponent.Model> =
        _state

    private val events = MutableSharedFlow<Any>()

    init {
        scope.launch {
            recommendationsStore.state.collect(
                MappingCollector(
                    3,
                    RecommendationsModelCollector(this@DefaultRecommendationsComponent),
                    this@DefaultRecommendationsComponent
                )
            )
        }

        scope.launch {
            recommendationsStore.init()
        }
    }

    override fun openProduct(
        item: RecommendationItem
    ) {
        // Navigation goes through NavigationCoordinator rather than this component's own context,
        // and the screen is identified by category and product id.
        NavigationCoordinator.navigate(
            ProductScreen(item.categoryId, item.productId)
        )
    }

    override fun increaseQuantity(
        item: RecommendationItem
    ) {
        // Quantity edits need a loaded cart, since the edit event addresses the product by its
        // position in the cart list.
        if (cartStore.state.value !is LoadedCartState) {
            return
        }

        // Computed from the tapped item, not from the current model, so an item with quantity 2
        // becomes 3.
        val newQuantity = item.quantity + 1

        // Only entries whose productId matches are replaced; any other model type is returned
        // unchanged.
        _state.update { model ->
            if (model is RecommendationsData) {
                model.copy(
                    items = model.items.map {
                        if (it.productId == item.productId) {
                            it.copy(
                                quantity = newQuantity
                            )
                        } else {
                            it
                        }
                    }
                )
            } else {
                model
            }
        }

        // Position of the product in the loaded cart list; indexOfFirst gives -1 when no entry has
        // this productId, and that value is sent as is.
        val productRoomId =
            cartStore.state.value.data.cartList.indexOfFirst {
                it.productId == item.productId
            }

        scope.launch {
            cartStore.handleEvent(
                EditCartEvent(
                    productRoomId = productRoomId,
                    newQuantity = newQuantity
                )
            )
        }
    }

    override fun decreaseQuantity(
        item: RecommendationItem
    ) {
        if (cartStore.state.value !is LoadedCartState) {
            return
        }

        // A quantity of 0 stops here, so the result is never negative; a quantity of 1 yields 0.
        if (item.quantity < 1) {
            return
        }

        val newQuantity =
            item.quantity - 1

        _state.update { model ->
            if (model is RecommendationsData) {
                model.copy(
                    items = model.items.map {
                        if (it.productId == item.productId) {
                            it.copy(
                                quantity = newQuantity
                            )
                        } else {
                            it
                        }
                    }
                )
            } else {
                model
            }
        }

        val productRoomId =
            cartStore.state.value.data.cartList.indexOfFirst {
                it.productId == item.productId
            }

        scope.launch {
            cartStore.handleEvent(
                EditCartEvent(
                    productRoomId = productRoomId,
                    newQuantity = newQuantity
                )
            )
        }
    }

    override fun addToCart(
        item: RecommendationItem
    ) {
        // Items flagged openDirectly go to the product screen instead of changing any quantity.
        if (item.openDirectly) {
            openProduct(item)
            return
        }

        val newQuantity =
            item.quantity + 1

        // The action only goes ahead while recommendations hold data; otherwise the tap is ignored.
        if (state.value !is RecommendationsData) {
            return
        }

        _state.update { model ->
            if (model is RecommendationsData) {
                model.copy(
                    items = model.items.map {
                        if (it.productId == item.productId) {
                            it.copy(
                                quantity = newQuantity
                            )
                        } else {
                            it
                        }
                    }
                )
            } else {
                model
            }
        }

        // Unlike the edit path, the add event names the product by id, with no modifiers or
        // comment, and does not wait for a loaded cart.
        scope.launch {
            cartStore.handleEvent(
                AddToCartEvent(
                    productId = item.productId,
                    quantity = newQuantity,
                    modifiersIds = null,
                    comment = null
                )
            )
        }
    }
}
