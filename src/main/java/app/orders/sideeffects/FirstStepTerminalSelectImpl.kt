/*
 * Decompose component that gets its stores and localization through Koin, exposes a child slot and
 * a disabled flag, and starts a coroutine in its lifecycle scope when created. That coroutine
 * combines the order destination, client state and restaurant store states through
 * OrderStateCombiner and, for every emission, runs OrderSideEffectCollector with this component.
 * Because it uses collectLatest, a run still in progress is cancelled when new state arrives. The
 * terminal name is a localized message read once, during construction.
 */
package app.orders.sideeffects

import arora.multiplatform.components.application.menu.component.menu.firstStepTerminalSelect.FirstStepTerminalSelectComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import mvi.store.clientState.ClientStateStore
import mvi.store.order.orderDestination.OrderDestinationStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FirstStepTerminalSelectImpl(
    componentContext: ComponentContext
) : FirstStepTerminalSelectComponent,
    ComponentContext by componentContext, KoinComponent {

    private val orderDestinationStore: OrderDestinationStore by inject()
    private val restaurantStore: RestaurantStore by inject()
    private val clientStateStore: ClientStateStore by inject()
    private val localizationProvider: LocalizationProvider by inject()
    @JvmField val navigator = SlotNavigation<FirstStepTerminalSelectConfig>()

    /**
     * The slot is keyed "firstStepNavigationSlot" and ignores the back button. Because the
     * serializer is null, its configuration isn't saved for state restoration.
     */
    override val pendingState: Value<ChildSlot<*, FirstStepTerminalSelectComponent.PendingResult>> =
        childSlot(
            source = navigator,
            serializer = null,
            key = "firstStepNavigationSlot",
            handleBackButton = false,
            childFactory = { config, componentContext ->
                when(config) {
                    else -> error("No first-step chooser for $config")
                }
            }
        )

    /**
     * Evaluated during construction, and it triggers the lazy Koin lookup of localizationProvider.
     */
    private val title: String = localizationProvider.strings.orderDestination.firstStepTerminalSelectMessage
    @JvmField val isDisabledState = MutableValue(false)
    /**
     * state exposes the same MutableValue instance, so observers see every write to
     * isDisabledState.
     */
    override val state: Value<Boolean> = isDisabledState

    @JvmField var hasStarted = false

    /**
     * Runs after the properties above are initialized; the coroutine ends when the component's
     * lifecycle scope is cancelled.
     */
    init {
        val componentScope = coroutineScope()
        componentScope.launch {
            // The unchecked cast lets OrderStateCombiner act as the three-argument transform that
            // combine expects.
            combine(
                orderDestinationStore.state,
                clientStateStore.state,
                restaurantStore.state,
                @Suppress("UNCHECKED_CAST") (OrderStateCombiner(4, null) as suspend (Any?, ClientStateStore.State, RestaurantStore.State) -> Triple<*, *, *>)
            ).collectLatest { state ->
                OrderSideEffectCollector(this@FirstStepTerminalSelectImpl, null).invoke(state, null)
            }
        }
    }

    /**
     * Closes any child in the slot; the empty lambda is the completion callback.
     */
    override fun dismiss() {
        navigator.dismiss{}
    }

    /**
     * Returns the cached localized message, not a value taken from any store.
     */
    override fun getTerminalName(): String = title

}
