/*
 * Table component whose store resolves lazily through DependencyResolverLambda and whose state is
 * collected by InHallStateCollector, launched in componentScope at construction. onBack and
 * onClick both feed selectEvent, and the private stateFlow, whose construction takes selectEvent,
 * is exposed as tableState.
 */
package app.order.inhall

import app.base.BaseComponent
import app.component.factories.ChildComponentFactory
import di.resolvers.DependencyResolver as DependencyResolverLambda
import arora.multiplatform.components.application.order.createOrder.inHallTable.InHallTableComponent
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.launch

class InHallTableComponentImpl(componentContext: ComponentContext) : BaseComponent(componentContext, TableSelectItem(
            text = "Text",
            tableSelected = true
        )), InHallTableComponent {

    internal val storeLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyResolverLambda(21, this))
    val selectEvent = V5.e_2()
    private val stateFlow = Y6.a_2.k(this, selectEvent, null, false, ChildComponentFactory(15, this), 28)

    /**
     * Property initializers above run first, so storeLazy and selectEvent already exist when the
     * launched collector reads them.
     */
    init  {
        componentScope.launch {
            InHallStateCollector(component = this@InHallTableComponentImpl).invoke()
        }
    }

    override val tableState
        get() = stateFlow

    override fun onBack() {
        selectEvent.a(TableSlotTransformer.shared, TableSlotCallback(0))
    }

    override fun onClick() {
        selectEvent.a(TableSlotTransformer(2), TableSlotCallback(1))
    }

}
