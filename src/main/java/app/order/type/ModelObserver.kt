/*
 * Collects the store's state indefinitely, passing each value to an OrderTypeModelCollector.
 */
package app.order.type


class ModelObserver(
    private val component: DefaultOrderTypeSelectComponent,
) {
    suspend fun observe(): Nothing =
        component.store.state
            .collect(OrderTypeModelCollector(component))
}
