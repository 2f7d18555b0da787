/*
 * Turns cart intents into repository calls and reports the outcomes as effects. After each
 * server-side change it dispatches ClientStateRefreshIntent, and a collector started in init maps
 * every client-state update back into this store through ClientStateMapper. On success it also
 * reloads additional products and cart points. Quantity edits are applied to the local state
 * first. The server update then goes through additionalProductFlowBroadcaster, so the screen
 * changes before the request returns. A failed update restores the lines from the current client
 * state.
 */
package mvi.store.cart

import feature.user.cart.domain.repository.CartRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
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
import mvi.store.cart.points.LoadPointsIntent
import mvi.store.clientState.ClientStateStore
import mvi.store.clientState.ClientOrderInfo
import mvi.store.clientState.ClientStateRefreshIntent
import clientstate.dto.CartLineDto
import model.Failure
import model.Success

class CartStoreImpl(
    val clientStateStore: ClientStateStore,
    val cartRepository: CartRepository,
    val additionalProductStore: AdditionalProductStore,
    val cartPointsStore: CartPointsStore,
) : CartStore {
    /**
     * SupervisorJob keeps one failing launched action from cancelling the others or the
     * client-state collector.
     */
    val componentScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    val _state = MutableStateFlow<CartStore.State>(CartLoading)
    override val state: MutableStateFlow<CartStore.State> = _state
    /**
     * With no replay and a buffer of 16, emit suspends only when 16 effects already wait for a
     * slow collector. The tryEmit calls in failure branches drop the effect in that case instead
     * of waiting.
     */
    val _effects = MutableSharedFlow<CartStore.Effect>(extraBufferCapacity = 16)
    override val effects: SharedFlow<CartStore.Effect> = _effects

    /** The composed products' flows send their effects here; they reach [effects] in order. */
    val effectChannel = Channel<CartStore.Effect>(Channel.UNLIMITED).also { channel ->
        componentScope.launch { for (effect in channel) _effects.emit(effect) }
    }
    /**
     * Replay 1 with DROP_OLDEST keeps only the newest pending count while the collector is busy
     * with a request. For example, changing 2 to 3 to 4 quickly while the first request runs sends
     * 4 and skips 3.
     */
    val additionalProductFlowBroadcaster =
        MutableSharedFlow<Pair<Any, Int>>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val additionalProductFlowChannel =
        MutableSharedFlow<Int>(replay = 1)

    /**
     * Branches wrapped in componentScope.launch return at once, while the others suspend the
     * caller until the repository answers. A bare return leaves dispatch without doing anything.
     */
    override suspend fun dispatch(intent: CartStore.Intent) {
        when (intent) {
            is AddToCartRequest -> addToCart(intent)

            is AddToCartEvent -> addToCart(AddToCartRequest(intent.productId, intent.quantity, modifiers = intent.modifiersIds.orEmpty()))

            is EditCartEvent -> dispatch(CartQuantityChange(intent.productRoomId, intent.newQuantity))

            is AddGiftAction -> when (val value = cartRepository.addGift(intent.productId, intent.birthday)) {
                is Failure -> _effects.tryEmit(AddToCartError(value.message.orEmpty()))
                is Success -> clientStateStore.dispatch(ClientStateRefreshIntent)
            }

            is RemoveGiftAction -> (_state.value as? CartData)?.items?.firstOrNull { it.isGift && it.productId == intent.productId }
                ?.let { refreshCartItem(it.id, 0) }

            is ClearCart -> componentScope.launch {
                clearCartFlow(intent)
            }

            is AddCartItem -> componentScope.launch {
                addCartItem(
                    productId = intent.productId,
                    quantity = intent.quantity
                )
            }

            is SetProductCountRequest -> componentScope.launch {
                changeCount(intent.slug, intent.cant)
            }

            is RemoveFromCartRequest -> componentScope.launch {
                refreshCartItem(intent.slug, 0)
            }

            is CartQuantityChange -> {
                // The intent carries a position in the current item list, not a line id. Negative
                // positions are ignored.
                val productIndex = intent.index
                if (productIndex < 0) return

                if (_state.value !is CartData) return
                val cartProduct = _state.value.data.items[productIndex]
                val newQuantity = intent.count
                // Sending the count a line already has would be a wasted request, so it stops
                // here.
                if (cartProduct.count == newQuantity) return

                val state = _state.value as CartData
                // The local list changes first so the screen shows the new count at once. The
                // collector started in init then sends it through changeCount.
                if (newQuantity > 0) {
                    val newData = state.items.mapIndexed { index, item ->
                        if (index == productIndex) {
                            item.copy(count = newQuantity)
                        } else {
                            item
                        }
                    }
                    _state.update { state.copy(items = newData) }
                    additionalProductFlowBroadcaster.tryEmit(Pair(state.items[productIndex], newQuantity))
                }

                // A count of 0 removes the line through removeProduct instead of sending a
                // quantity update.
                if (newQuantity == 0) {
                    val cartItem = state.items[productIndex]
                    refreshCartItem(cartItem.id, 0)
                }
            }

            is AddHalves -> componentScope.launch { syncCartItemAction(intent) }

            is AddLaunch -> componentScope.launch { addProductFlow(this@CartStoreImpl, intent) }

            is CartStore.Intent.CopyItem -> componentScope.launch { copyItem(this@CartStoreImpl, intent) }

            is AddDiscountAggregatorProduct -> when (val value = cartRepository.addDiscountProduct(intent.productId, intent.count, intent.discountTimeItemId)) {
                is Failure -> _effects.tryEmit(AddToCartError(value.message.orEmpty()))
                is Success -> {
                    _effects.emit(ProductAddedEffect)
                    clientStateStore.dispatch(ClientStateRefreshIntent)
                }
            }

            // The counter is kept within 0..10. For example, 9 becomes 10, and any further
            // IncreaseCounter is ignored.
            IncreaseCounter -> {
                if (_state.value !is CartData) return
                val cartInfoData = _state.value.data
                if (cartInfoData.counter < 10) {
                    val newValue = cartInfoData.counter + 1
                    _state.update {
                        _state.value.data.copy(counter = newValue)
                    }
                    additionalProductFlowChannel.tryEmit(newValue)
                }
            }

            // The counter stops at 0. For example, 1 becomes 0, and any further DecreaseCounter is
            // ignored.
            DecreaseCounter -> {
                if (_state.value !is CartData) return
                val cartInfoData = _state.value.data
                if (cartInfoData.counter > 0) {
                    val newValue = cartInfoData.counter - 1
                    _state.update {
                        _state.value.data.copy(counter = newValue)
                    }
                    additionalProductFlowChannel.tryEmit(newValue)
                }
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
        // Every client-state value, including the reloads dispatched after repository calls, is
        // mapped back into this store.
        clientStateStore.state
            .onEach { s0 ->
                onClientStateChanged(s0)
            }
            .launchIn(componentScope)
    }

    private fun onClientStateChanged(state: ClientStateStore.State) = ClientStateMapper(state, this)()

    /**
     * The product comes from CartQuantityChange, which emits a CartData item, and only its id is
     * sent.
     */
    private suspend fun onProductCountChanged(product: Any, quantity: Int) = changeCount((product as CartLineDto).id, quantity)

    /** Sends a line's new count; a failure reloads the client state, undoing any local change. */
    private suspend fun changeCount(itemId: String, quantity: Int) {
        when (val value = cartRepository.updateQuantity(itemId, quantity)) {
            is Failure -> {
                // The error carries the repository's code and message so the screen can show why
                // the count was rejected.
                _effects.emit(RemoveProductError(value.code, value.message))
                // The lines go back to the client state as it is; a reload changes them only if it differs.
                onClientStateChanged(clientStateStore.state.value)
                clientStateStore.dispatch(ClientStateRefreshIntent)
            }

            is Success -> {
                clientStateStore.dispatch(ClientStateRefreshIntent)
                resetSlotBinds()
            }
        }
    }

    /**
     * Runs only after a successful cart change, so the additional products and points are reloaded
     * against the changed cart.
     */
    private suspend fun resetSlotBinds() {
        additionalProductStore.loadProducts()
        cartPointsStore.dispatch(LoadPointsIntent)
    }

    suspend fun addToCart(request: AddToCartRequest) {
        // A failure returns before the refresh and the reloads, so a rejected add leaves every
        // store untouched.
        when (val value = cartRepository.addToCart(request.productId, request.optionId, request.modifiers, request.quantity)) {
            is Failure -> {
                _effects.tryEmit(AddToCartError(value.message.orEmpty()))
                return
            }

            is Success -> {
                // The product screens read the add as ProductAddedEffect, the first effect of its answer.
                _effects.emit(ProductAddedEffect)
                // The checkout info in the answer supplies the code for both CheckoutSuccess and
                // ShowInfoSlot, which are emitted after ProductAddedEffect.
                val slot = value.data
                val cartCheckoutInfoDto = slot.info
                _effects.emit(CheckoutSuccess(cartCheckoutInfoDto.code))
                _effects.emit(
                    ShowInfoSlot(
                        code = cartCheckoutInfoDto.code,
                        message = cartCheckoutInfoDto.message
                    )
                )
            }
        }
        clientStateStore.dispatch(ClientStateRefreshIntent)
        resetSlotBinds()
    }

    /**
     * Passes the quantity to removeProduct, and the callers shown pass 0 to drop the whole line. A
     * failure still refreshes the client state but skips the reload of additional products and
     * points.
     */
    suspend fun refreshCartItem(productId: String, quantity: Int) {
        when (val value = cartRepository.removeProduct(productId, quantity)) {
            is Failure -> {
                _effects.emit(RemoveProductError(value.code, value.message))
                clientStateStore.dispatch(ClientStateRefreshIntent)
            }

            is Success -> {
                clientStateStore.dispatch(ClientStateRefreshIntent)
                resetSlotBinds()
            }
        }
    }

    /**
     * Reads the last client state, not the cart state. For example, with a cart sum of 1000 and a
     * promo discount of 150, isMax gives 850 and otherwise 1000. Any state other than
     * ClientOrderInfo gives 0.0.
     */
    override fun computeDiscount(isMax: Boolean): Double? {
        val state = clientStateStore.state.value
        return if (state is ClientOrderInfo) {
            if (isMax) {
                state.order.let {
                    it.cart.sum - it.promo.discount
                }
            } else {
                state.order.cart.sum
            }
        } else {
            0.0
        }
    }
}
