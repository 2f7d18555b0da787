/*
 * Adapts store states to UI states. Each emitted state is converted with the presenter's
 * localization and handed on to the wrapped collector.
 */
package address.editor

import kotlinx.coroutines.flow.FlowCollector
import mvi.store.restaurant.selectedRestaurant.RestaurantStore

class StateMappingCollector(
    private val collector: FlowCollector<AddressSelectState>,
    private val presenter: AddressEditor,
    private val caseIndex: Int,
) : FlowCollector<RestaurantStore.State> {
    override suspend fun emit(value: RestaurantStore.State) {
        val next = value.toUiState(
            presenter.localization,
        )
        collector.emit(next)
    }
}
