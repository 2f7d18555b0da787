package arora.multiplatform.components.application.menu.component.gift

import app.mapping2.GalvoNixCollector
import app.productdetails4.AppGraph
import arora.multiplatform.utils.navigation.GiftsScreen
import arora.multiplatform.utils.navigation.NavigationCoordinator
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import mvi.store.cart.CartStore
import mvi.store.cart.galvoNix.GalvoNixData
import mvi.store.cart.galvoNix.GalvoNixStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The menu page's gift card (its child "gift"): the ring filled to the cart's way to its next
 * ranged gift, and the count of gifts its sum reaches that the cart does not hold yet.
 * GalvoNixCollector follows the ranged gifts and the cart and sets them ([setGifts]); the models
 * reach [initialState] through GiftCollector.
 */
class MenuGiftComponentImpl(componentContext: ComponentContext) :
    MenuGiftComponent, ComponentContext by componentContext, KoinComponent {

    /** The card's state as GiftCollector sets it. */
    @JvmField
    val initialState = MutableValue<MenuGiftComponent.Model>(GiftHidden)

    override val state: Value<MenuGiftComponent.Model> = initialState

    /** The ranged gifts (GalvoNixCollector refreshes and follows them). */
    val giftStore: GalvoNixStore = get()

    val cartStore: CartStore = get()

    private val scope = AppGraph.componentScope(this)

    private fun thresholds(): List<Double> =
        (giftStore.state.value as? GalvoNixData)?.gifts.orEmpty().map { it.availableFromCartSum }.distinct().sorted()

    /** The cart's sum, as the ranged gifts count it (less its discounts where they say so). */
    fun currentTotalPrice(): Double =
        cartStore.computeDiscount((giftStore.state.value as? GalvoNixData)?.enableCountPoints ?: false) ?: 0.0

    /** How many ranged gifts the cart's sum reaches. */
    val giftsCount: StateFlow<GiftsCount?> =
        combine(giftStore.state, cartStore.state) { _, _ -> GiftsCount(thresholds().count { currentTotalPrice() >= it }) }
            .stateIn(scope, SharingStarted.Eagerly, null)

    private val models = MutableSharedFlow<MenuGiftComponent.Model>(replay = 1)

    init {
        scope.launch { models.collect(GiftCollector(this@MenuGiftComponentImpl)) }
        scope.launch { GalvoNixCollector(this@MenuGiftComponentImpl)() }
    }

    /**
     * Shows the card while the server offers ranged gifts: the ring is the sum's share of the next
     * threshold (full once all are reached), the count the gifts reached less those the cart holds.
     */
    fun setGifts(countOfItemsCanChoose: Int, countOfGiftFromCart: Int) {
        val thresholds = thresholds()
        val model = if (thresholds.isEmpty()) GiftHidden else {
            val total = currentTotalPrice()
            val next = thresholds.firstOrNull { total < it }
            val progress = if (next == null) 1f else (total / next).toFloat()
            GiftProgress(progress, (countOfGiftFromCart - countOfItemsCanChoose).coerceAtLeast(0))
        }
        models.tryEmit(model)
    }

    /** The card's tap opens the ranged gifts, as the cart's gifts block does. */
    override fun onClick() = NavigationCoordinator.navigateTo(GiftsScreen)
}
