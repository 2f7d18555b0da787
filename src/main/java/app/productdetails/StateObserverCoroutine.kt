/*
 * Once both stores have emitted, maps each newest pair of states and collects the results into a
 * ViewStateCollector.
 */
package app.productdetails

import kotlinx.coroutines.flow.combine

suspend fun ProductDetailsComponent.observeState() {
    combine(
        productDetailsStore.state,
        cabinetStore.value.state,
    ) { state, cabinetState -> ProductDetailsMapper(this, state, cabinetState) }
        .collect(ViewStateCollector(this, 1))
}
