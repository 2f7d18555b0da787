package root

import app.navigation.NavigationComponent
import arora.multiplatform.components.RootNavigationComponent
import arora.multiplatform.components.launch.DefaultLaunchComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.replaceAll
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class DefaultRootComponent(
    componentContext: ComponentContext,
) : RootComponent, RestaurantHost, ComponentContext by componentContext, KoinComponent {

    override val navigation = StackNavigation<RootNavigationComponent.Config>()

    /** Deep links and push payloads in the order they came, for the app proper to take. */
    val events = ArrayList<RootComponent.Event>()

    override val stack = childStack(
        source = navigation,
        serializer = null,
        initialConfiguration = LaunchConfig,
        childFactory = ::child,
    )

    private fun child(config: RootNavigationComponent.Config, context: ComponentContext): RootComponent.Child =
        when (config) {
            StartConfig -> RootComponent.Child.Start(NavigationComponent(context))
            // The launch flow moves on as CallbackAdapter kind 15 does: StartConfig becomes the
            // only config.
            else -> RootComponent.Child.Launch(
                DefaultLaunchComponent(context, get(), { navigation.replaceAll(StartConfig) }),
            )
        }

    override fun onEvent(event: RootComponent.Event) {
        events += event
    }
}
