package arora.multiplatform.components.application.cart.giftMultiple

import app.productdetails4.AppGraph
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import feature.application.localization.api.LocalizationProvider
import app.referral.StoreStateMapper
import gift.cart.AddGiftLambda
import gift.cart.GiftItem
import gift.cart.KoinStoreProvider
import gift.cart.ObserveStateLambda
import gift.cart.RemoveGiftLambda
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import mvi.store.cart.CartStore
import mvi.store.cart.giftMultiple.GiftMultipleStore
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
    val store: Lazy<GiftMultipleStore> = lazy { KoinStoreProvider(this, 0)() as GiftMultipleStore }
    val cartStore: Lazy<CartStore> = lazy { KoinStoreProvider(this, 1)() as CartStore }
    override val strings = get<LocalizationProvider>().strings.giftMultiple
    override val model = MutableValue<Any>(GiftMultipleLoadingModel)
    private var replacing: GiftItem? = null

    init {
        // A changed client state (a promo code applied or cancelled) loads the offered gifts again.
        scope.launch { get<ClientStateStore>().state.collect { if (it is ClientOrderInfo) store.value.loadGifts() } }
        // The offered gifts beside the cart become the sheet's model (StoreStateMapper's gifts branch), which
        // GiftMultipleCollector hands to dispatch.
        scope.launch {
            combine(store.value.state, cartStore.value.state) { gifts, cart -> Pair(gifts, cart) }
                .collect(StoreStateMapper(GiftMultipleCollector(this@GiftMultipleComponent2), 4))
        }
        // The cart's effects: a failed gift add or removal.
        scope.launch { ObserveStateLambda(this@GiftMultipleComponent2)() }
    }

    /** Replaces the sheet's model by what [reducer] makes of it (InvokeDispatcher's kinds 11 and 12). */
    fun dispatch(reducer: (Any?) -> Any?) {
        model.value = reducer(model.value)!!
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
