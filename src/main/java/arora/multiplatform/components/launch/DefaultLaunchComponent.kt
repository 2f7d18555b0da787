/*
 * Runs the launch screen. On creation it collects restaurant store states into
 * LaunchStateCollector and, in a second coroutine, runs the configurator once. A failed
 * configuration shows LaunchErrorModel. A successful one calls close, which resets the model and
 * dispatches ClearRestaurantIntent to the store.
 */
package arora.multiplatform.components.launch

import base.BaseComponent
import app.productdetails.CallbackAdapter
import com.arkivanov.decompose.ComponentContext
import extensions.createChildSlot
import kotlinx.coroutines.launch
import model.Failure
import model.Success
import mvi.store.restaurant.selectedRestaurant.ClearRestaurantIntent
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.utils.Configurator
import navigator.SlotHolder
import org.koin.core.component.get

class DefaultLaunchComponent(
    componentContext: ComponentContext,
    val restaurantStore: RestaurantStore,
    val navigation: CallbackAdapter
) : BaseComponent(componentContext, InitialLaunchModel), LaunchComponent {


    private val configurator: Configurator by lazy { get() }

    /**
     * Public so LaunchStateCollector can open the launch slot from outside this class.
     */
    val eventRelay = SlotHolder<Unit>()

    // The launch settings are read, the flag itself is always on.
    override val isEnabled = appConfig().current.launchConfig.let { true }

    override val slot = createChildSlot(
        source = eventRelay,
        serializer = null,
        childFactory = { _, ctx -> LaunchSlotComponent(ctx) }
    )

    init {
        scope.launch {
            restaurantStore.state.collect(LaunchStateCollector(this@DefaultLaunchComponent))
        }
        scope.launch {
            // The ErrorScreenStrings for the error model are resolved from Koin; Success goes
            // through close, so the restaurant is cleared after configuration.
            when (configurator.configure()) {
                is Failure -> {
                    updateModel { LaunchErrorModel(get()) }
                }
                is Success -> {
                    close()
                }
            }
        }
    }

    fun close() {
        updateModel { InitialLaunchModel }
        restaurantStore.dispatch(ClearRestaurantIntent())
    }

}
