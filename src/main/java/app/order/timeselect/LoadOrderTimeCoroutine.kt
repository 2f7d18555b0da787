package app.order.timeselect

import app.presentation.mapping.StateMappingCollector

class LoadOrderTimeCoroutine(
    private val owner: OrderTimeSelectRangeComponent
) {
    /**
     * Suspends while the store's state flow is collected, and each state reaches owner through
     * kind 0.
     */
    suspend fun load() {
        owner.orderTimeSelectStore.value.state.collect(
            collector = StateMappingCollector(
                24,
                EffectCollector<OrderTimeUiState>(
                    kind = 0,
                    owner = owner
                ),
                owner
            )
        )
    }
}
