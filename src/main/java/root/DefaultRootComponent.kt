package root

import android.net.Uri
import app.clicks.ReservationViewModel
import app.clicks.RootChild
import app.clicks.TextClickLambda
import app.navigation.NavigationComponent
import app.productdetails.CallbackAdapter
import arora.multiplatform.utils.navigation.NavigationCoordinator
import arora.multiplatform.utils.navigation.DeliveryZoneDestination
import arora.multiplatform.utils.navigation.OrderDetails
import arora.multiplatform.utils.navigation.ProductScreen
import arora.multiplatform.utils.navigation.StocksDetailsScreen
import catalog.ApiType
import arora.multiplatform.components.RootNavigationComponent
import arora.multiplatform.components.launch.DefaultLaunchComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class DefaultRootComponent(
    componentContext: ComponentContext,
) : RootComponent, RestaurantHost, ComponentContext by componentContext, KoinComponent {

    override val navigation = StackNavigation<RootNavigationComponent.Config>()

    /** Deep links and push payloads in the order they came, until the app proper has started and opens them. */
    val events = ArrayList<RootComponent.Event>()

    override val stack = childStack(
        source = navigation,
        serializer = null,
        initialConfiguration = LaunchConfig,
        childFactory = ::child,
    )

    private fun child(config: RootNavigationComponent.Config, context: ComponentContext): RootChild =
        when (config) {
            StartConfig -> TextClickLambda(NavigationComponent(context)).also {
                events.forEach(::open)
                events.clear()
            }
            // The launch flow moves on by CallbackAdapter kind 15: StartConfig becomes the only config.
            else -> ReservationViewModel(DefaultLaunchComponent(context, get(), CallbackAdapter(15, this)))
        }

    override fun onEvent(event: RootComponent.Event) {
        if (stack.value.active.configuration == StartConfig) open(event) else events += event
    }

    /**
     * Opens what a link's path ("actions/ID", "products/ID", "orders/ID") or a push's data
     * ("stock_id", "product_id", "order_id", or a "link") names, or the delivery zones for a link's
     * "deliveryZones"; anything else opens the menu.
     */
    private fun open(event: RootComponent.Event) {
        val named = when (event) {
            is DeepLinkEvent -> Uri.parse(event.link).pathSegments.zipWithNext().toMap()
            is PushExtrasEvent -> event.extras["link"]?.let { return open(DeepLinkEvent(it)) } ?: event.extras
            else -> emptyMap()
        }
        val stock = named["actions"] ?: named["stock_id"]
        val product = named["products"] ?: named["product_id"]
        val order = named["orders"] ?: named["order_id"]
        when {
            event is DeepLinkEvent && "deliveryZones" in Uri.parse(event.link).pathSegments -> NavigationCoordinator.navigate(DeliveryZoneDestination)
            stock != null -> NavigationCoordinator.navigate(StocksDetailsScreen(stock))
            product != null -> NavigationCoordinator.navigate(ProductScreen(ApiType.API_PRODUCTS.ordinal, product))
            order != null -> NavigationCoordinator.navigate(OrderDetails(order))
            else -> NavigationCoordinator.resetNavigation()
        }
    }
}
