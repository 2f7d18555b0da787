package arora.multiplatform.components.launch

import arora.multiplatform.components.restaurantSelect.RestaurantSelectComponent
import arora.multiplatform.components.restaurantSelect.RestaurantSelectComponentImpl
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.dismiss
import org.koin.core.component.get

/** The restaurant choice opened over the launch screen; choosing one closes it. */
internal fun DefaultLaunchComponent.LaunchSlotComponent(componentContext: ComponentContext): RestaurantSelectComponent =
    RestaurantSelectComponentImpl(componentContext, { eventRelay.dismiss() }, get())
