package arora.multiplatform.components.launch

import arora.multiplatform.components.restaurantSelect.RestaurantSelectComponent
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value

/**
 * The first screen: waits for the start-up configuration and the restaurant store, shows an error
 * when either fails, and opens the restaurant choice in [slot] while none is selected. What it shows
 * is its state, a [Model].
 */
interface LaunchComponent {
    /** Whether the animated loading view is shown. */
    val isEnabled: Boolean

    val slot: Value<ChildSlot<Unit, RestaurantSelectComponent>>

    /** What the launch screen shows: [LaunchLoadingModel] or [LaunchErrorModel]. */
    interface Model
}
