package basecomponent

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.Value

/**
 * base.BaseComponent with its model typed: [stateHolder] is [state] as a value of [M].
 */
abstract class BaseComponent<M : Any>(componentContext: ComponentContext, model: M) :
    base.BaseComponent(componentContext, model) {
    @Suppress("UNCHECKED_CAST")
    val stateHolder: Value<M> get() = state as Value<M>
}
