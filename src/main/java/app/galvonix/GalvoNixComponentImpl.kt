/*
 * Builds the UI state for a cart gift ladder by combining the gift-tier store with the cart store
 * into either a Show state or the ComponentBlockDtoCompanion fallback. Dependencies are injected
 * through Koin when first used. Collection runs in a scope that AppGraph provides for this
 * component, and each result is written into stateFlow, which is exposed as state. On each
 * emission the code takes the cart's discount value, orders the distinct gift thresholds, and
 * marks every tier with a status and a progress fraction. It then picks the message and button
 * text, while close() navigates to the gifts screen.
 */
package app.galvonix

import arora.multiplatform.components.application.cart.galvoNix.GalvoNixComponent
import arora.multiplatform.utils.navigation.GiftsScreen
import arora.multiplatform.utils.navigation.NavigationCoordinator
import cart.CartLineType
import com.arkivanov.decompose.ComponentContext
import app.productdetails4.AppGraph
import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import mvi.store.cart.CartContent
import mvi.store.cart.CartStore
import mvi.store.cart.galvoNix.GalvoNixData
import mvi.store.cart.galvoNix.GalvoNixStore
import mvi.store.cart.galvoNix.Hidden
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ui.ComposeExtensions

class GalvoNixComponentImpl(
    componentContext: ComponentContext,
) : GalvoNixComponent, ComponentContext by componentContext, KoinComponent {

    private val galvoNixStore: GalvoNixStore by inject()
    private val cartStore: CartStore by inject()
    private val configurationProvider: ConfigurationProvider by inject()
    private val localizationProvider: LocalizationProvider by inject()

    /**
     * Consumers see this fallback value until the first combined emission arrives.
     */
    private val stateFlow = MutableStateFlow<ItemState>(ComponentBlockDtoCompanion)

    override val state = stateFlow

    init {
        val scope = AppGraph.componentScope(this)
        scope.launch {
            combine(
                galvoNixStore.state,
                cartStore.state
            ) { rangedState, cartState ->

                // Hidden store state or a disabled feature yields the empty state
                val rangedData = when (rangedState) {
                    Hidden -> return@combine ComponentBlockDtoCompanion
                    is GalvoNixData -> rangedState
                }

                // Config is read again on every store emission, but a config change alone does not
                // re-run this block, because only the two stores are combined.
                val spec = configurationProvider.config.value
                if (!spec.features.rangedGiftsEnabled) {
                    return@combine ComponentBlockDtoCompanion
                }

                // A null discount counts as 0.0, so every tier with a positive threshold starts
                // Locked.
                val valueOrNull = cartStore.computeDiscount(rangedData.enableCountPoints) ?: 0.0
                val localization = localizationProvider.strings
                val galvoNix = localization.galvoNix
                // The highest threshold across all gifts is the target once the cart value has
                // passed every tier.
                val max = rangedData.gifts!!.maxByOrNull { it.availableFromCartSum }?.availableFromCartSum ?: 0.0
                // distinctBy keeps the first gift for each threshold before sorting, so tiers that
                // share a sum collapse into one entry.
                val gifts = rangedData.gifts!!
                    .distinctBy { it.availableFromCartSum }
                    .sortedBy { it.availableFromCartSum }
                // This is the first threshold strictly above the cart value, so a value exactly on
                // a threshold counts as reached.
                val nextGift = gifts
                    .firstOrNull { valueOrNull < it.availableFromCartSum }
                    ?.availableFromCartSum

                // This is the amount left to the next tier. For example, thresholds 1000/2000/3000
                // with value 1500 give 2000-1500=500, and at or past the top tier the result is
                // zero or negative.
                val status = (nextGift ?: max) - valueOrNull

                val galvoNixUiList = gifts.mapIndexed { i, giftObject ->

                    val price = gifts.getOrNull(i)?.availableFromCartSum ?: 0.0
                    // The first tier measures its span from 0.0.
                    val priceBefore = gifts.getOrNull(i - 1)?.availableFromCartSum ?: 0.0

                    // With value 1500 and tiers 1000/2000/3000 this yields Unlocked, InProgress,
                    // Locked. A value equal to priceBefore, such as 0 on the first tier, falls to
                    // Locked because the middle check is strict.
                    val giftStatus: ComposeExtensions = when {
                        valueOrNull >= price -> Unlocked
                        valueOrNull > priceBefore && valueOrNull < price -> InProgress
                        else -> Locked
                    }
                    // The raw fraction of the tier span, e.g. (1500-1000)/(2000-1000)=0.5, is kept
                    // only for InProgress, since it can leave 0..1 for other tiers.
                    var progress = (valueOrNull - priceBefore) / (price - priceBefore)

                    val formattedPrice = localizationProvider.strings.formatPriceWithSignH(giftObject.availableFromCartSum)
                    val slotTitle = galvoNix.slotItemTitle.replace(
                        "%PRICE",
                        localizationProvider.strings.formatPriceWithSignH(giftObject.availableFromCartSum)
                    )

                    // Locked and unlocked tiers get fixed ends instead of the raw fraction.
                    progress = when (giftStatus) {
                        Locked -> 0.0
                        InProgress -> progress
                        Unlocked -> 1.0
                    }

                    Gift(
                        id = giftObject.giftId,
                        availableFromCartSum = formattedPrice,
                        slotItemTitle = slotTitle,
                        status = giftStatus,
                        progress = progress,
                    )

                } as ArrayList<Gift>

                // Any cart line of type RANGED_GIFT switches the button to the added text, and a
                // cart state that is not CartContent counts as not added.
                val armAdded =
                    cartState is CartContent && cartState.lines.any { it.type == CartLineType.RANGED_GIFT }

                // A positive remainder shows the amount still needed, and otherwise every tier is
                // reached and the slot title is reused.
                val message = if (status > 0) {
                    galvoNix.infoMessage
                        .replace(
                            "%PRICE", localizationProvider.strings.formatPriceWithSignH(status)
                        )
                } else {
                    galvoNix.slotTitle
                }

                // The active tier is the first InProgress one, else the first tier, and an empty
                // list returns ComponentBlockDtoCompanion instead of a Show.
                Show(
                    gifts = galvoNixUiList,
                    activeId = galvoNixUiList.firstOrNull { it.status == InProgress }?.id
                        ?: galvoNixUiList.firstOrNull()?.id
                        ?: return@combine ComponentBlockDtoCompanion,
                    title = galvoNix.title,
                    slotTitle = galvoNix.slotTitle,
                    infoMessage = message,
                    buttonText = if (armAdded) {
                        galvoNix.addedButtonText
                    } else {
                        galvoNix.buttonText
                    },
                )
            }.collect { stateFlow.value = it }
        }
    }

    /**
     * Ignores the current state, writes a line to stdout, then navigates to GiftsScreen.
     */
    override fun close() {
        println("Go to gifts")
        NavigationCoordinator.navigateTo(GiftsScreen)
    }

}
