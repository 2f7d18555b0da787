/*
 * In-hall terminal selector that drives an InHallTerminalSelectStore from a BaseComponent. Init
 * starts collecting store state into the UI model, then tells the store to start listening for
 * terminals in the component scope. User selection and confirmation are forwarded as intents.
 */
package app.order.terminalSelector

import base.BaseComponent
import arora.multiplatform.components.application.menu.component.orderDestination.selector.inHall.InHallTerminalSelectorComponent
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.launch
import mvi.store.order.orderDestination.inHall.ConfirmInHallTerminalIntent
import mvi.store.order.orderDestination.inHall.InHallTerminalSelectStore
import mvi.store.order.orderDestination.inHall.ListenInHallTerminalsIntent
import mvi.store.order.orderDestination.inHall.SelectInHallTerminalIntent
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.utils.store.State

class InHallTerminalSelector(
    componentContext: ComponentContext,
    private val onBack: () -> Unit,
) : BaseComponent(componentContext, TerminalSelectorLoading), InHallTerminalSelectorComponent {

  /**
   * Koin resolves the store once, on first access, which happens in init.
   */
  private val storeLazy = lazy {
    getKoin().get<InHallTerminalSelectStore>()
  }

  init {
    scope.launch {
      storeLazy.value.state.collect(::handleState)
    }
    // Passing the component scope ties the store's listening to this component.
    storeLazy.value.dispatch(ListenInHallTerminalsIntent(scope))
  }

  override fun selectTerminal(terminalIndex: Int) {
    storeLazy.value.dispatch(SelectInHallTerminalIntent(terminalIndex))
  }

  /** The store's state as the selector shows it; another city can be chosen when the chain has several. */
  private fun handleState(state: State) {
    // Until restaurants load, the count is 0, so changing city stays off. For example, two
    // restaurants enable it and one does not.
    val cities = getKoin().get<RestaurantStore>().state.value.dataOrNull?.restaurants?.size ?: 0
    updateModel { terminalSelectorModel(state, cities > 1) }
  }

  override fun onConfirm() {
    // onBack runs before the confirm intent is dispatched.
    onBack()
    storeLazy.value.dispatch(ConfirmInHallTerminalIntent)
  }
}
