package root

import arora.multiplatform.components.RootNavigationComponent
import app.clicks.RootChild
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value

/**
 * The app's root: a stack of the app's parts, the launch flow first ([LaunchConfig]), the app proper
 * once a restaurant is chosen ([StartConfig]). It takes the deep links and push payloads the
 * activity was started with.
 */
interface RootComponent : RootNavigationComponent {
    val stack: Value<ChildStack<RootNavigationComponent.Config, RootChild>>

    fun onEvent(event: Event)

    /** What the activity hands the root: [DeepLinkEvent], [PushExtrasEvent]. */
    interface Event
}

fun RootComponent(componentContext: ComponentContext): RootComponent = DefaultRootComponent(componentContext)
