package lastorder

import arora.multiplatform.components.application.features.order.lastOrder.LastOrderComponent
import arora.multiplatform.utils.navigation.NavigationCoordinator
import arora.multiplatform.utils.navigation.OrderDetailsScreen
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import core.eventbus.orderCreated.OrderCreatedEventBus
import extensions.componentScope
import kotlinx.coroutines.launch
import feature.application.localization.api.LocalizationProvider
import mvi.store.clientState.ClientStateStore
import mvi.store.orderInfo.OrderDetailsStore
import mvi.store.orderInfo.RepeatOrder
import mvi.store.orderInfo.orderStatus.OrderStatusStore
import org.koin.core.component.KoinComponent
import value.StateHolder

/**
 * The menu page's last order card (its child "lastOrder"); its stores are looked up through
 * KoinDependencyFactory; it starts the card's observers (LastOrderMapper and the others here).
 */
@Suppress("UNCHECKED_CAST")
class LastOrderComponent2(componentContext: ComponentContext) : ComponentContext by componentContext, KoinComponent, LastOrderComponent {

    val localization = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinDependencyFactory(this, 0)) as Lazy<LocalizationProvider>
    val orderDetailsStore = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinDependencyFactory(this, 1)) as Lazy<OrderDetailsStore>
    val orderStatusStore = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinDependencyFactory(this, 2)) as Lazy<OrderStatusStore>
    val clientStateStore = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinDependencyFactory(this, 3)) as Lazy<ClientStateStore>
    val orderCreatedEventBus = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinDependencyFactory(this, 4)) as Lazy<OrderCreatedEventBus>

    /** The strings, read at once. */
    val localizationOf: LocalizationProvider get() = localization.value

    /** The card's coroutine scope (it ends with the card), in which the stores' work runs. */
    val coroutineScope = Vd.d(componentScope())

    /** The card's model: LastOrderNone until the last order is loaded. */
    val stateHolder: MutableValue<LastOrderModel> = MutableValue(LastOrderNone)

    /** The same model, as the collectors change it (v_2.L). */
    val scope: MutableValue<LastOrderModel> get() = stateHolder

    override fun getState(): StateHolder = stateHolder

    /** Orders the shown order again. */
    override fun reorder() {
        (stateHolder.value as? LastOrderData)?.let { orderDetailsStore.value.handleIntent(RepeatOrder(it.orderId), coroutineScope) }
    }

    /** Opens the shown order's details. */
    override fun onDetailsClicked() {
        (stateHolder.value as? LastOrderData)?.let { NavigationCoordinator.navigate(OrderDetailsScreen(it.orderId)) }
    }

    /** The last order loaded (again on each new order), mapped to the card, and its status tracked. */
    init {
        componentScope().run {
            launch { OrderCreatedObserver(this@LastOrderComponent2)() }
            launch { ObserveLastOrderState(this@LastOrderComponent2)(this) }
            launch { OrderStatusObserver(this@LastOrderComponent2)() }
            launch { OrderStatusEffectObserver(this@LastOrderComponent2)() }
        }
    }
}
