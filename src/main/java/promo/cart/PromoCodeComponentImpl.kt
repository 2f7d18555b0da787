/*
 * Drives the cart's promo code area by exposing a model, a child slot and click handlers. The
 * model starts as Initial, and init starts observeState so that collection of the client state
 * store begins when the component is built. The two providers resolve through DependencyLocator
 * only on first access. Each click navigates the slot with a SlotTransformer, and choosing a gift
 * also sends OpenGiftMultipleScreen through the NavigationCoordinator.
 */
package promo.cart

import app.component.factories.ChildComponentFactory
import arora.multiplatform.components.application.cart.promoCode.PromoCodeComponent
import arora.multiplatform.utils.navigation.NavigationCoordinator
import arora.multiplatform.utils.navigation.OpenGiftMultipleScreen
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import mvi.store.clientState.ClientStateStore
import org.koin.core.component.KoinComponent

class PromoCodeComponentImpl(
    componentContext: ComponentContext,
    internal val clientStateStore: ClientStateStore
) : PromoCodeComponent, ComponentContext by componentContext, KoinComponent {

    internal val localizationProvider = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyLocator(this, 0))

    internal val configurationProvider = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyLocator(this, 1))

    /**
     * The model stays Initial until the observed store produces another model.
     */
    internal val mutableModel = MutableValue<PromoCodeModel>(Initial)

    override val model: Value<PromoCodeModel> = mutableModel

    init {
        observeState(coroutineScope())
    }

    private val slotNavigation = SlotNavigation<Any>()

    /**
     * With a null serializer the slot configuration is not saved across state restoration, and
     * with handleBackButton false the slot does not take back presses.
     */
    override val slot = childSlot(
        source = slotNavigation,
        serializer = null,
        handleBackButton = false,
        childFactory = ChildComponentFactory(12, this)
    )

    override fun onChangeGiftMultipleClick() {
        slotNavigation.navigate(SlotTransformer(3), SlotCompletion(1))
    }

    override fun onChooseGiftClick() {
        slotNavigation.navigate(SlotTransformer.CHOOSE_GIFT, SlotCompletion(2))
        // The slot is switched first, and then the gift screen is opened.
        NavigationCoordinator.navigate(OpenGiftMultipleScreen)
    }

    override fun onPromoCodeClick() {
        slotNavigation.navigate(SlotTransformer.PROMO_CODE, SlotCompletion(0))
    }
}
