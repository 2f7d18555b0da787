/*
 * Feeds every order-status store state into OrderStatusStateCollector, suspending while the state
 * flow runs.
 */
package lastorder

class OrderStatusObserver(
    private val component: LastOrderComponent2
) {
    suspend operator fun invoke() {
        component.orderStatusStore.value.state.collect(
            collector = OrderStatusStateCollector(
                component
            )
        )
    }
}
