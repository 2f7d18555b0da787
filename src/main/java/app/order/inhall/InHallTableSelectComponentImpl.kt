/*
 * Table-selection component that starts from InHallTableLoading and launches
 * TableSelectStateCollector on construction to collect the lazily resolved store's state. It
 * exposes fixed localized texts through tables, and on selection it dispatches a table change to
 * the store before notifying its owner.
 */
package app.order.inhall

import app.base.BaseComponent
import di.resolvers.DependencyResolver as DependencyResolverLambda
import arora.multiplatform.components.application.order.createOrder.inHallTable.InHallTableSelectComponent
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.launch
import mvi.store.order.inHall.simple.InHallSimpleStore
import mvi.store.order.inHall.simple.ChangeTableIntent

class InHallTableSelectComponentImpl(
    componentContext: ComponentContext,
    private val onTableSelected: () -> Unit,
) : BaseComponent(componentContext, InHallTableLoading), InHallTableSelectComponent {

    internal val storeLazy =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyResolverLambda(22, this))

    /**
     * Title and button label are read once at construction, so tables always returns this same
     * instance.
     */
    private val localization = InHallTableSelectLocalization(
        title = localization().inHall.selectTitle,
        buttonLabel = localization().inHall.selectButton,
    )
    init  {
        componentScope.launch {
            TableSelectStateCollector(this@InHallTableSelectComponentImpl).invoke()
        }
    }

    override val tables: InHallTableSelectLocalization
        get() = localization

    override fun onTableSelected(index: Int) {
        with(storeLazy.value as InHallSimpleStore) {
            // The UI index is shifted by one: selecting index 0 dispatches ChangeTableIntent(1).
            dispatch(ChangeTableIntent(index + 1))
        }
        onTableSelected.invoke()
    }
}
