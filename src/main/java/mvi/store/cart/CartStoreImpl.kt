package mvi.store.cart

import feature.user.cart.domain.repository.CartRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mvi.store.cart.additionalProduct.AdditionalProductStore
import mvi.store.cart.points.CartPointsStore
import mvi.store.cart.points.ReloadPoints
import mvi.store.clientState.ClientStateStore
import mvi.store.clientState.ReloadClientState
import result.ApiError
import result.ApiSuccess

class CartStoreImpl(
    val clientStateStore: ClientStateStore,
    val cartRepository: CartRepository,
    val additionalProductStore: AdditionalProductStore,
    val cartPointsStore: CartPointsStore,
) : CartStore {
    /**
     * SupervisorJob keeps one failed intent coroutine from cancelling the scope and every other
     * running intent.
     */
    val componentScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    val _state = MutableStateFlow<CartStore.State>(CartStore.State.Loading)
    override val state: StateFlow<CartStore.State> = _state
    val _effects = MutableSharedFlow<CartStore.Effect>()
    override val effects: SharedFlow<CartStore.Effect> = _effects
    /**
     * replay = 1 keeps the last product and quantity pair for a collector that starts late.
     */
    val additionalProductFlowBroadcaster =
        MutableSharedFlow<Pair<Any, Int>>(replay = 1)
    val additionalProductFlowChannel =
        MutableSharedFlow<Int>(replay = 1)

    /**
     * Most intents are launched on componentScope, so this returns before their work ends;
     * AddToCartRequest, CartQuantityChange and the counter intents run in the caller.
     */
    override suspend fun dispatch(intent: CartStore.Intent) {
        when (intent) {
            is AddToCartRequest -> addToCart(intent)

            is LoadCartSummary -> componentScope.launch {
                loadCartSummary()
            }

            is FetchCartById -> componentScope.launch {
                fetchCartById(intent.cartId)
            }

            is RemoveCartItem -> componentScope.launch {
                removeCartItem(intent)
            }

            is RefreshCartCount -> componentScope.launch {
                refreshCartCount(intent)
            }

            is ClearCart -> componentScope.launch {
                clearCartFlow(intent)
            }

            is UpdateCartQuantity -> componentScope.launch {
                updateCartQuantity(intent)
            }

            is AddCartItem -> componentScope.launch {
                addCartItem(
                    productId = intent.productId,
                    quantity = intent.quantity
                )
            }

            is CartQuantityChange -> {
                val productIndex = intent.index
                // Negative indexes are ignored, as are states other than Data.
                if (productIndex < 0) return

                if (_state.value !is CartStore.State.Data) return
                val cartProduct = _state.value.data.items[productIndex]
                val newQuantity = intent.count
                // An unchanged count is a no-op, so nothing is broadcast.
                if (cartProduct.count == newQuantity) return

                val state = _state.value as CartStore.State.Data
                // A positive count is applied locally and broadcast. Zero removes the item through
                // the repository. A negative count changes nothing.
                if (newQuantity > 0) {
                    val newData = state.items.mapIndexed { index, item ->
                        if (index == productIndex) {
                            item.copy(count = newQuantity)
                        } else {
                            item
                        }
                    }
                    _state.update { state.copy(items = newData) }
                    // Pairs the item as it was before this update with the new quantity.
                    additionalProductFlowBroadcaster.tryEmit(Pair(state.items[productIndex], newQuantity))
                }

                if (newQuantity == 0) {
                    val cartItem = state.items[productIndex]
                    refreshCartItem(cartItem.id, cartItem.quantity)
                }
            }

            IncreaseCounter -> {
                val cartInfoData = _state.value.data
                // Keeps the counter within 0..10; at 10 an increase is ignored.
                if (cartInfoData.counter < 10) {
                    val newValue = cartInfoData.counter + 1
                    _state.update {
                        _state.value.data.copy(counter = newValue)
                    }
                    additionalProductFlowChannel.tryEmit(newValue)
                }
            }

            DecreaseCounter -> {
                val cartInfoData = _state.value.data
                // At 0 a decrease is ignored, so the counter never goes negative.
                if (cartInfoData.counter > 0) {
                    val newValue = cartInfoData.counter - 1
                    _state.update {
                        _state.value.data.copy(counter = newValue)
                    }
                    additionalProductFlowChannel.tryEmit(newValue)
                }
            }
            
            is ApplyCartPromotion -> componentScope.launch {
                applyPromotion(intent)
            }
            
            is AddDiscountAggregatorProduct -> componentScope.launch {
                addDiscountAggregatorProduct(intent)
            }
            
            is AddLaunch -> componentScope.launch {
                addLaunch(intent)
            }

            is AddHalves -> componentScope.launch {
                syncCartItem(intent)
            }
        }
    }


    init {
        additionalProductFlowBroadcaster
            .onEach { (product, quantity) ->
                onProductCountChanged(product, quantity)
            }
            .launchIn(CoroutineScope(Dispatchers.IO))
        additionalProductFlowChannel
            .debounce(600)
            .launchIn(CoroutineScope(Dispatchers.IO))
        clientStateStore.state
            .onEach { s0 ->
                onClientStateChanged(s0)
            }
            .launchIn(componentScope)
    }

    /**
     * After a cart change, additional products are refreshed and then points are reloaded.
     */
    private suspend fun resetSlotBinds() {
        additionalProductStore.refresh()
        cartPointsStore.dispatch(ReloadPoints)
    }

    suspend fun addToCart(request: AddToCartRequest) {
        when (val value = cartRepository.checkoutCart(
            request.name,
            request.address,
            request.orderDate,
            request.phone,
            request.selfDelivery,
            request.entrance,
            request.comment
        )) {
            is ApiError -> {
                // On failure the client state is not reloaded and the slots are not reset.
                _effects.tryEmit(AddToCartError(value.message))
                return
            }

            is ApiSuccess -> {
                val slot = value.data
                val cartCheckoutInfoDto = slot.info
                // CheckoutSuccess is always emitted before ShowInfoSlot, with the same code.
                _effects.emit(CheckoutSuccess(cartCheckoutInfoDto.code))
                _effects.emit(
                    ShowInfoSlot(
                        code = cartCheckoutInfoDto.code,
                        message = cartCheckoutInfoDto.message
                    )
                )
            }
        }
        clientStateStore.dispatch(ReloadClientState)
        resetSlotBinds()
    }

    suspend fun refreshCartItem(productId: String, quantity: Int) {
        when (val value = cartRepository.removeProduct(productId, quantity)) {
            is ApiError -> {
                // On failure the client state is still reloaded, but the slots are only reset on
                // success.
                _effects.emit(RemoveProductError(value.code, value.message))
                clientStateStore.dispatch(ReloadClientState)
            }

            is ApiSuccess -> {
                clientStateStore.dispatch(ReloadClientState)
                resetSlotBinds()
            }
        }
    }

    /**
     * A state other than Order yields 0.0, never null. With isMax, a total of 500 and a discount
     * of 50 give 450.
     */
    override fun computeDiscount(isMax: Boolean): Double? {
        val state = clientStateStore.state.value
        return if (state is ClientStateStore.State.Order) {
            if (isMax) {
                state.data.client.cart.let {
                    it.total - it.discount.amount
                }
            } else {
                state.data.client.cart.total
            }
        } else {
            0.0
        }
    }
}
