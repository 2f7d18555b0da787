package app.base

import com.arkivanov.decompose.ComponentContext

/** base.BaseComponent under the name these components import; [componentScope] is its scope. */
abstract class BaseComponent(componentContext: ComponentContext, initialModel: Any) :
    base.BaseComponent(componentContext, initialModel) {
    val componentScope get() = scope

    /** Same as updateModel, as the collectors call it. */
    fun updateState(reducer: (Any) -> Any) = updateModel(reducer)
}
