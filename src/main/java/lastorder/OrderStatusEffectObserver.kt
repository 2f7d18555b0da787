/*
 * Forwards every status-store effect to OrderStatusEffectCollector, suspending while the effects
 * flow runs.
 */
package lastorder

class OrderStatusEffectObserver(
    private val component: LastOrderComponent2
) {
    suspend operator fun invoke() {
        component.orderStatusStore.value.effects.collect(
            collector = OrderStatusEffectCollector(
                component
            )
        )
    }
}
