/*
 * Turns restaurant store states into launch screen reactions. A selected restaurant continues
 * navigation and no selection opens the launch slot. An error is logged and shown as
 * LaunchErrorModel, and loading resets the model to InitialLaunchModel.
 */
package arora.multiplatform.components.launch

import kotlinx.coroutines.flow.FlowCollector
import app.logging2.LogHolder
import app.logging2.LogLevel
import mvi.store.restaurant.selectedRestaurant.ErrorState
import mvi.store.restaurant.selectedRestaurant.LoadingState
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.restaurant.selectedRestaurant.SelectedRestaurantState
import org.koin.core.component.get

class LaunchStateCollector(
    private val launchComponent: DefaultLaunchComponent,
) : FlowCollector<RestaurantStore.State> {

    override suspend fun emit(value: RestaurantStore.State) {
        when (value) {
            is SelectedRestaurantState -> {
                when (value.value) {
                    // A null selection opens the launch slot through the component's eventRelay;
                    // any selected restaurant invokes the navigation callback instead.
                    null -> {
                        launchComponent.eventRelay.navigate({ Unit }, { _, _ -> })
                    }
                    else -> {
                        launchComponent.navigation.invoke()
                    }
                }
            }
            is ErrorState -> {
                val logger = LogHolder.logger
                val config = logger.config
                // The message is logged only when the logger's minimum severity is at or below
                // Info; a higher threshold skips the log, but the error model below is still
                // shown.
                if (config.minSeverity <= LogLevel.Info) {
                    val message = value.message
                    if (config.minSeverity <= LogLevel.Info) {
                        logger.log("LaunchComponent", message, null, LogLevel.Info)
                    }
                }

                launchComponent.updateModel { LaunchErrorModel(launchComponent.get()) }
            }
            LoadingState.INSTANCE -> launchComponent.updateModel { InitialLaunchModel }
        }
    }
}
