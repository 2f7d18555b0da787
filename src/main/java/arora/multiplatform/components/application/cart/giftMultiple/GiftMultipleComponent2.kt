package arora.multiplatform.components.application.cart.giftMultiple

import app.gift.Gift
import app.productdetails4.AppGraph
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import feature.application.localization.api.LocalizationProvider
import gift.cart.AddGiftLambda
import gift.cart.GiftItem
import gift.cart.RemoveGiftLambda
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import mvi.store.cart.CartData
import mvi.store.cart.CartStore
import mvi.store.cart.giftMultiple.GiftMultipleStore
import mvi.store.cart.giftMultiple.GiftsData
import mvi.store.cart.giftMultiple.GiftsError
import mvi.store.clientState.ClientOrderInfo
import mvi.store.clientState.ClientStateStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** The promo code's gifts beside the cart: which are in it, and adding, removing or replacing one. */
class GiftMultipleComponent2(
    componentContext: ComponentContext,
    private val onClose: () -> Unit = {},
) : GiftMultipleComponent, ComponentContext by componentContext, KoinComponent {
    val scope = AppGraph.componentScope(this)
    val store = lazy { get<GiftMultipleStore>() }
    val cartStore = lazy { get<CartStore>() }
    override val strings = get<LocalizationProvider>().strings.giftMultiple
    override val model = MutableValue<Any>(GiftMultipleLoading)
    private var replacing: GiftItem? = null

    init {
        // A changed client state (a promo code applied or cancelled) loads the offered gifts again.
        scope.launch { get<ClientStateStore>().state.collect { if (it is ClientOrderInfo) store.value.loadGifts() } }
        scope.launch {
            combine(store.value.state, cartStore.value.state) { gifts, cart ->
                val chosen = (cart as? CartData)?.items.orEmpty().filter { it.isGift }.map { it.productId }
                when (gifts) {
                    is GiftsData -> {
                        val offered = (gifts.gifts as List<*>).map { it as Gift }
                        val limitReached = offered.isNotEmpty() && chosen.count { id -> offered.any { it.giftId == id } } >= offered.first().maxCount
                        GiftMultipleMapper(offered.takeIf { it.isNotEmpty() }?.map { gift ->
                            val product = gift.products.first()
                            val added = gift.giftId in chosen
                            GiftItem(gift.giftId, product.name, product.description, product.images.imageSmall?.url.orEmpty(), added, gift.maxCount, added || !limitReached)
                        }, limitReached)
                    }
                    is GiftsError -> GiftMultipleError(gifts.message)
                    else -> GiftMultipleLoading
                }
            }.collect { model.value = it }
        }
    }

    override fun toggleGift(gift: GiftItem) {
        scope.launch { if (gift.isAdded) RemoveGiftLambda(this@GiftMultipleComponent2, gift)() else AddGiftLambda(this@GiftMultipleComponent2, gift)() }
    }

    override fun replaceGift(gift: GiftItem) {
        replacing = gift
        (model.value as? GiftMultipleMapper)?.let { model.value = it.copy(showConfirmation = true) }
    }

    /** Removes the chosen gifts, then adds the one asked for. */
    override fun onConfirm() {
        val gift = replacing ?: return
        val chosen = (model.value as? GiftMultipleMapper)?.gifts.orEmpty().filter { it.isAdded }
        onCancel()
        scope.launch {
            chosen.forEach { RemoveGiftLambda(this@GiftMultipleComponent2, it)() }
            AddGiftLambda(this@GiftMultipleComponent2, gift)()
        }
    }

    override fun onCancel() {
        replacing = null
        (model.value as? GiftMultipleMapper)?.let { model.value = it.copy(showConfirmation = false) }
    }

    override fun close() = onClose.invoke()

    override fun onRetry() = store.value.loadGifts()

    /** The sheet's error texts (GiftMultipleScreen's error branch). */
    val errorModel = GiftMultipleErrorTexts(get<LocalizationProvider>().strings.errorScreen)
}
