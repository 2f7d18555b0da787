package collectors

import arora.multiplatform.components.application.cart.recommendations.DefaultRecommendationsComponent
import com.arkivanov.decompose.value.MutableValue
import kotlinx.coroutines.flow.FlowCollector

/** Collectors that map what a flow hands on into a component's state, by kind (3: recommendations). */
class MappingCollector(private val kind: Int, private val mapper: (Any?) -> Any, private val component: Any) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        check(kind == 3) { "mapping collector $kind" }
        val state = (component as DefaultRecommendationsComponent).state as MutableValue<Any>
        val model = mapper(value)
        if (model != state.value) state.value = model
    }
}
