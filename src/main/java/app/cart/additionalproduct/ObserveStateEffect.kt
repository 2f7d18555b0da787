/*
 * Starts a product load, then maps each pairing of the latest product state and client state to a
 * component state and passes it on.
 */
package app.cart.additionalproduct

import arora.multiplatform.components.application.cart.additionalProduct.DefaultAdditionalProductComponent
import arora.multiplatform.components.application.cart.additionalProduct.AdditionalProductCollector
import arora.multiplatform.components.application.cart.additionalProduct.ProductStateMapper
import kotlinx.coroutines.flow.combine

internal suspend fun DefaultAdditionalProductComponent.ObserveStateEffect() {
    lazyDependency.value.loadProducts()
    val mapper = ProductStateMapper(component = this)
    // combine waits until both flows have emitted once, then maps again whenever either changes.
    combine(flow = lazyDependency.value.state, flow2 = clientStateStore.state, transform = mapper::invoke).collect(collector = AdditionalProductCollector(this))
}
