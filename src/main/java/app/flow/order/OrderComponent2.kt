/*
 * Drives the details screen of one order, chosen by orderId. Property initialization builds the
 * DalveTo child first, and the child shares the details and status stores. The init block then
 * calls subscribe and starts status tracking in the component scope. subscribe merges three store
 * states into the screen model, turns details-store effects into alerts and finally requests the
 * order info. repeatOrder and close handle the screen's actions.
 */
package app.flow.order

import alerts.AlertReporter
import alerts.EventMessage
import arora.multiplatform.components.application.features.order.orderDetails.OrderDetailsComponent
import arora.multiplatform.utils.navigation.NavigationCoordinator
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import dalveTo.DefaultDalveToComponent
import com.arkivanov.decompose.childContext
// import dalveTo.DefaultDalveToComponent
import base.BaseComponent
import feature.nomenclature.menu.pageMenu.store.SinglePageMenuStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import mvi.store.order.orderTerminal.OrderTerminalStore
import mvi.store.orderInfo.GetOrderInfo
import mvi.store.orderInfo.RepeatOrderSuccess as OrderDetailsAlertEffect
import mvi.store.orderInfo.OrderDetailsStore
import mvi.store.orderInfo.RepeatOrderError
import mvi.store.orderInfo.orderStatus.OrderStatusStore
import mvi.store.orderInfo.orderStatus.StartTrackingStatus
import org.koin.core.component.get

class OrderComponent2(componentContext: ComponentContext, val orderId: String) :
    BaseComponent(componentContext, OrderBlockDto), OrderDetailsComponent {

    val orderDetailsStore: OrderDetailsStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get()
    }

    private val orderStatusStore: OrderStatusStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get()
    }

    private val orderTerminalStore: OrderTerminalStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get()
    }

    private val singlePageMenuStore: SinglePageMenuStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get()
    }

    /**
     * Property initializers run before init, so this line is where the lazy details and status
     * stores are first resolved from Koin.
     */
    val dalveToComponent = DefaultDalveToComponent(
        componentContext.childContext(key = "DalveTo"),
        orderDetailsStore,
        orderStatusStore
    )

    init {
        subscribe()
        // StartTrackingStatus is handed this component's scope along with the order id, after
        // subscribe has launched its collectors.
        orderStatusStore.dispatch(StartTrackingStatus(orderId, coroutineScope = scope))
    }

    private fun subscribe() {
        scope.launch {
            // The terminal state is combined so its changes also re-emit. Values nest as
            // ((details, status), terminal), and only the inner pair reaches orderScreenState.
            combine(
                orderDetailsStore.state,
                orderStatusStore.state,
                orderTerminalStore.state
            ) { details, orderStatus, orderTerminalState ->
                details to orderStatus to  orderTerminalState
            }.collect { states ->
                val (details, orderStatus) = states.first
                updateModel { orderScreenState(details, orderStatus, localization()) }
            }
        }

        scope.launch {
            // A repeat-order success shows the localized alert message from the container, while
            // RepeatOrderError shows the message it carries.
            orderDetailsStore.effects.collect { effect ->
                when (effect) {
                    OrderDetailsAlertEffect ->
                        AlertReporter.send(EventMessage(container.core.alerts.message))

                    is RepeatOrderError ->
                        AlertReporter.send(EventMessage(effect.message))
                }
            }
        }

        // The info request comes last in subscribe, after both collectors have been launched.
        orderDetailsStore.handleIntent(GetOrderInfo(orderId), Vd.d(scope))
    }
    /** The order's dishes back in the cart (its screen's repeat button): OrderInfoSender asks the details store. */
    fun repeatOrder() {
        // Each call starts a new coroutine in the component scope.
        scope.launch(block = OrderInfoSender(this, orderId, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun close() {
        // Closing does nothing to the stores; it only resets navigation through
        // NavigationCoordinator.
        NavigationCoordinator.resetNavigation()
    }
}
