/*
 * Cart state component that keeps two holders passed in from outside and its own holder started
 * from CartInitialState, and on creation launches a coroutine that collects the cart store's state
 * through a StateCollector bound to this component.
 */
package app.cart3

import app.flowcollectors.StateCollector
import app.ui.screens.StateMapper
import app.graph.AppGraph
import app.jobs.launch
import app.stateholder.StateHolder
import arora.multiplatform.components.application.cart.cartState.CartStateComponent
import com.arkivanov.decompose.ComponentContext
import com.google.android.gms.internal.mlkit_vision_barcode.u_2
import feature.application.localization.api.LocalizationProvider
import mvi.store.cart.CartStore

class CartStateImpl(
    componentContext: ComponentContext,
    private val localizationProvider: LocalizationProvider,
    private val cartStore: CartStore,
    cartItemsState: StateHolder,
    cartTotalState: StateHolder
) : CartStateComponent, ComponentContext by componentContext {

    val cartItemsState: StateHolder = cartItemsState
    val cartTotalState: StateHolder = cartTotalState

    private val stateFlow: StateHolder = u_2.h(CartInitialState)
    /**
     * Same holder object as stateFlow, not a copy.
     */
    val cartStateHolder: StateHolder = stateFlow

    init {
        // Runs after stateFlow is set, since initializers run in declaration order, so the
        // collector is handed a component whose holders already exist.
        AppGraph.coroutineScope(this).launch {
            cartStore.getState().collect(
                StateCollector(19, StateMapper(17, this@CartStateImpl), this@CartStateImpl)
            )
        }
    }

}
