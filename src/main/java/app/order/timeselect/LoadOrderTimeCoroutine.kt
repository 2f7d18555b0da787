/*
 * Drives the time range component from the order time select store. Every state it emits goes
 * through a StateMappingCollector with kind 24 into an EffectCollector with kind 0. That collector
 * reduces the result into the component as its new OrderTimeUiState.
 */
package app.order.timeselect

import app.presentation.mapping.StateMappingCollector
import com.arkivanov.mvikotlin.extensions.coroutines.states
import mvi.store.order.orderTime.orderTimeSelect.OrderTimeSelectStore

class LoadOrderTimeCoroutine(
    private val owner: OrderTimeSelectRangeComponent
) {
    /**
     * The store cast throws if the owner holds another store type. This call suspends for as long
     * as the states are collected.
     */
    suspend fun load() {
        (owner.orderTimeSelectStore as OrderTimeSelectStore).states.collect(
            collector = StateMappingCollector(
                24,
                EffectCollector<Any?>(
                    kind = 0,
                    owner = owner
                ),
                owner
            )
        )
    }
}
