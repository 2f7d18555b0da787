/*
 * Runs the pickup point selector. On creation it starts collecting the pickup terminal store's
 * state into the screen model and asks the store to listen for terminals. Taps select a point by
 * index, and confirming closes the selector before dispatching the confirm intent. The model
 * starts as the loading state until the first store state is mapped.
 */
package app.order.pickup

import app.order.terminalSelector.TerminalSelectorLoading
import app.order.terminalSelector.terminalSelectorModel
import arora.multiplatform.components.application.menu.component.orderDestination.selector.pickup.selector.PickupTerminalSelectorComponent
import base.BaseComponent
import com.arkivanov.decompose.ComponentContext
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import localization.PickupLocalization
import mvi.store.order.orderDestination.pickupTerminals.ConfirmPickupTerminalIntent
import mvi.store.order.orderDestination.pickupTerminals.ListenPickupTerminals
import mvi.store.order.orderDestination.pickupTerminals.PickupTerminalSelectStore
import mvi.store.order.orderDestination.pickupTerminals.SelectPickupTerminalIntent
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.koin.core.component.get

/**
 * The pickup point selector: lists the restaurant's pickup points, the client state's one chosen;
 * confirming saves the chosen point (the order becomes a pickup one) and closes the selector.
 */
class MapKitHolder(
    componentContext: ComponentContext,
    private val onBack: () -> Unit,
) : BaseComponent(componentContext, TerminalSelectorLoading), PickupTerminalSelectorComponent {

    /**
     * Fetched from Koin on first use, which is the onLoad call in init.
     */
    private val store: PickupTerminalSelectStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<PickupTerminalSelectStore>() }

    override val terminals: PickupLocalization = get<LocalizationProvider>().strings.pickupTerminalSelector

    /**
     * The running collection; onLoad reads it so a second collector isn't started.
     */
    private var listening: Job? = null

    init {
        onLoad()
    }

    /** Starts following the store; again only once the previous listening ended. */
    override fun onLoad() {
        // While the earlier collection is still active, a repeated call does nothing, including
        // not dispatching ListenPickupTerminals again.
        if (listening?.isActive == true) return
        listening = scope.launch {
            store.state.collect { state ->
                val cities = get<RestaurantStore>().state.value.dataOrNull?.restaurants?.size ?: 0
                // The restaurant count is read again on each emission: 2 restaurants allow
                // changing city, while 1 or none loaded (0) don't.
                updateModel { terminalSelectorModel(state, cities > 1) }
            }
        }
        // Dispatched after the collector is launched, with the component's scope for the store's
        // listening.
        store.dispatch(ListenPickupTerminals(scope))
    }

    override fun selectTerminal(index: Int) = store.dispatch(SelectPickupTerminalIntent(index))

    override fun dismiss() = onBack()

    override fun onConfirm() {
        // The selector is closed first, and only then is the chosen point confirmed in the store.
        onBack()
        store.dispatch(ConfirmPickupTerminalIntent)
    }
}
