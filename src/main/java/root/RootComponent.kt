package root

import arora.multiplatform.components.RootNavigationComponent
import app.navigation.NavigationComponent
import arora.multiplatform.components.launch.DefaultLaunchComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value

/**
 * The app's root: a stack of the app's parts, the launch flow first ([LaunchConfig]), the app proper
 * once a restaurant is chosen ([StartConfig]). It takes the deep links and push payloads the
 * activity was started with.
 */
interface RootComponent : RootNavigationComponent {
    val stack: Value<ChildStack<RootNavigationComponent.Config, Child>>

    fun onEvent(event: Event)

    /** What the activity hands the root: [DeepLinkEvent], [PushExtrasEvent]. */
    interface Event

    sealed interface Child {
        class Launch(val component: DefaultLaunchComponent) : Child

        /** The app proper: its navigation's stack of screens. */
        class Start(val navigation: NavigationComponent) : Child
    }
}

fun RootComponent(componentContext: ComponentContext): RootComponent = DefaultRootComponent(componentContext)
