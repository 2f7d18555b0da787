/*
 * Collects the combined discount aggregator models. Each emitted model is wrapped as G_2(25,
 * value) and passed with the component's stateHolder to v_2.L.
 */
package arora.multiplatform.components.application.menu.component.discountAggregator

import com.google.crypto.tink.internal.v_2
import kotlin.jvm.internal.G_2
import kotlinx.coroutines.flow.FlowCollector

class ModelCollector(
    val component: DiscountAggregatorComponentImpl
) : FlowCollector<DiscountAggregatorComponent.Model> {
    // Replaces the component state with each newly combined model
    override suspend fun emit(value: DiscountAggregatorComponent.Model) {
        v_2.L(component.stateHolder, G_2(25, value))
    }
}
