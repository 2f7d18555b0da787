/*
 * Collects the restaurants store's state into the view model through a mapping collector that
 * wraps a plain state collector. The call suspends while that flow is being collected.
 */
package app.reservation.slot

import app.presentation.mapping.StateCollector
import app.presentation.mapping.StateMappingCollector

class RestaurantsLoader(private val viewModel: ReservationViewModel) {
    suspend operator fun invoke() {
        viewModel.ourRestaurantsLazy.value.state.collect(
            StateMappingCollector(
                13,
                StateCollector(12, viewModel),
                viewModel
            )
        )
    }
}
