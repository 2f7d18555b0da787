/*
 * Exposes order type selection as a Decompose value and mirrors the order type store's state into
 * it. Creation starts a collector in the component's app-graph scope. From then on, each store
 * emission reaches the model through ModelObserver.
 */
package app.order.type

import app.base.SwitchFunction
import app.graph.AppGraph
import app.state.StateHolder
import com.arkivanov.decompose.value.MutableValue
import app.topbar.BackTopBar
import arora.multiplatform.components.application.menu.component.orderDestination.selector.orderTypeSelect.OrderTypeSelectComponent
import com.arkivanov.decompose.ComponentContext
import com.google.android.gms.internal.mlkit_vision_barcode.u_2
import com.google.crypto.tink.internal.v_2
import di.resolvers.DependencyResolver
import kotlinx.coroutines.launch
import mvi.store.order.orderType.OrderTypeSelectStore
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

class DefaultOrderTypeSelectComponent(
    componentContext: ComponentContext,
    val store: OrderTypeSelectStore,
) : OrderTypeSelectComponent,
    ComponentContext by componentContext,
    KoinComponent {
    internal val koinLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyResolver(9, this))
    private val scope = AppGraph.scopeFor(this)
    /**
     * Starts in the default loading state until the first store emission replaces it.
     */
    internal val model: MutableValue<Model> = u_2.h(OrderDestinationLoadingState.DefaultValue)
    private val exposedModel: MutableValue<Model> = model

    init {
        // observe returns Nothing, so this coroutine keeps collecting until the scope is
        // cancelled.
        scope.launch { ModelObserver(this@DefaultOrderTypeSelectComponent).observe() }
    }

    /**
     * Koin lookups made through this component use the app graph's Koin instance.
     */
    override fun getKoin(): Koin = AppGraph.get()

    override val state: StateHolder
        get() = exposedModel

    override fun selectOrderType(orderType: BackTopBar) {
        val current = model.value
        // Only a loaded state accepts a switch, and choosing the already active type leaves the
        // model unchanged.
        if (current is OrderTypeSelectState && current.activeType != orderType) {
            v_2.L(model, SwitchFunction(24, orderType))
        }
    }
}
