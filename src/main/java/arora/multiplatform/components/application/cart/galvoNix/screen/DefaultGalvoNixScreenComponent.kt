package arora.multiplatform.components.application.cart.galvoNix.screen

import app.productdetails4.AppGraph
import arora.multiplatform.utils.navigation.NavigationCoordinator
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import feature.application.localization.api.LocalizationProvider
import gift.cart.GiftItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import localization.GiftRangedBottomSheet
import mvi.store.cart.AddGiftAction
import mvi.store.cart.CartData
import mvi.store.cart.CartStore
import mvi.store.cart.galvoNix.GalvoNixData
import mvi.store.cart.galvoNix.GalvoNixStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import params.GiftRangedParams

/**
 * The ranged gifts' screen (GiftsScreen, which the cart's gifts block and the menu's gift card
 * open): the gifts grouped by the cart sum they are offered from; the groups the cart's sum
 * reaches list their products, each chosen into the cart by its button.
 */
class DefaultGalvoNixScreenComponent(
    componentContext: ComponentContext,
) : GalvoNixScreenComponent, ComponentContext by componentContext, KoinComponent {
    private val galvoNixStore: GalvoNixStore = get()
    private val cartStore: CartStore = get()
    private val strings = get<LocalizationProvider>().strings
    private val scope = AppGraph.componentScope(this)
    private val params = MutableStateFlow<GiftRangedParams?>(null)
    private val state = MutableStateFlow(GalvoNixScreenModel(null))

    override val bottomSheet: GiftRangedBottomSheet = strings.galvoNixScreen
    override val model = MutableValue<Any>(state.value)

    override fun model(): StateFlow<GalvoNixScreenModel> = state

    override fun config() = GalvoNixScreenConfig(bottomSheet.title, bottomSheet.buttonText, bottomSheet.selectedButtonText)

    init {
        scope.launch {
            combine(galvoNixStore.state, cartStore.state, params) { gifts, cart, params ->
                val data = gifts as? GalvoNixData ?: return@combine GalvoNixScreenModel(null)
                val total = params?.cartTotal ?: cartStore.getTotal(data.includeDiscounts)
                val inCart = (cart as? CartData)?.items.orEmpty().filter { it.isGift }.map { it.productId }
                GalvoNixScreenModel(
                    data.gifts.orEmpty().sortedBy { it.availableFromCartSum }.groupBy { it.availableFromCartSum }.map { (threshold, group) ->
                        GalvoNixGroup(
                            bottomSheet.rangeCategoryTitle.replace("%PRICE", strings.formatPriceWithSignH(threshold)),
                            total >= threshold,
                            group.flatMap { gift -> gift.products.map { GalvoNixGift(it.id, it.name, it.description.orEmpty(), it.id in inCart) } },
                        )
                    },
                )
            }.collect {
                state.value = it
                model.value = it
            }
        }
        galvoNixStore.refresh()
    }

    override fun render(params: GiftRangedParams?) {
        this.params.value = params
    }

    override fun dismiss() = NavigationCoordinator.goBack()

    /** A gift's button: puts it into the cart, unless it is there already. */
    override fun selectGift(gift: GalvoNixGift) {
        if (gift.checked) return
        scope.launch { cartStore.dispatch(AddGiftAction(gift.id)) }
    }

    override fun onGiftSelect(gift: GiftItem) = selectGift(GalvoNixGift(gift.id, gift.title, gift.composition.orEmpty(), gift.isAdded))
}

/** What the ranged gifts' screen shows: the gift groups, none until the gifts load. */
data class GalvoNixScreenModel(val items: List<GalvoNixGroup>?)

/** The gifts offered from one cart sum; [selected] once the cart's sum reaches it. */
data class GalvoNixGroup(val title: String, val selected: Boolean, val gifts: List<GalvoNixGift>)

/** A gift's product; [checked] while the cart holds it. */
data class GalvoNixGift(val id: String, val name: String, val description: String, val checked: Boolean)

/** The screen's title and its gift buttons' labels. */
data class GalvoNixScreenConfig(val title: String, val actionText: String, val selectedText: String)
