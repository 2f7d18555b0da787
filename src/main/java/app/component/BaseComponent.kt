package app.component

import com.arkivanov.decompose.ComponentContext
import extensions.componentScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.KoinComponent

/** A component whose [state] changes only by the events it is sent ([sendEvent]). */
abstract class BaseComponent<S : Any, E : BaseComponent.Event<S>>(componentContext: ComponentContext, initialState: S) :
    ComponentContext by componentContext, KoinComponent {

    /** An event makes the next state out of the current one. */
    fun interface Event<S> {
        fun reduce(state: S): S
    }

    val model = MutableStateFlow(initialState)
    val state: StateFlow<S> get() = model
    val componentScope = componentScope()

    fun sendEvent(event: E) {
        model.value = event.reduce(model.value)
    }
}
