package root

import arora.multiplatform.components.RootNavigationComponent
import com.arkivanov.decompose.router.stack.StackNavigation

/** The root as the launch flow sees it: [navigation] moves on to [StartConfig] once a restaurant is chosen. */
interface RestaurantHost {
    val navigation: StackNavigation<RootNavigationComponent.Config>
}
