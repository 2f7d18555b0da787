package app.cart.additionalproduct

import arora.multiplatform.components.application.cart.additionalProduct.DefaultAdditionalProductComponent
import arora.multiplatform.components.application.cart.additionalProduct.AdditionalProductCollector
import arora.multiplatform.components.application.cart.additionalProduct.ProductStateMapper
import kotlinx.coroutines.flow.combine

internal suspend fun DefaultAdditionalProductComponent.ObserveStateEffect() {
    // load() runs before the combined flow is built.
    lazyDependency.value.load()
    val collector = AdditionalProductCollector(componentViewModel = this)
    val mapper = ProductStateMapper(componentViewModel = this)
    // Emits a mapped state whenever either flow changes, but only once both have emitted at least
    // once.
    combine(flow = lazyDependency.value.getState(), flow2 = clientStateStore.getState(), transform = mapper).collect(collector = collector)
}
