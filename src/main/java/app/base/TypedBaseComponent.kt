package app.base

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import app.localization.Localization
import feature.application.localization.api.LocalizationProvider
import org.koin.core.component.get

/**
 * The base of the components written against a typed state [S] (their events [E] and effects [F]
 * are types only): base.ModelComponent under the names these components call.
 */
abstract class TypedBaseComponent<S : Any, E : Any, F : Any>(componentContext: ComponentContext, initialState: S) :
    base.ModelComponent<S>(componentContext, initialState) {
    val componentScope get() = scope

    fun currentState(): S = state.value

    /** A child's context under [key], unique among this component's children. */
    fun child(key: String): ComponentContext = childContext(key)

    /** [componentScope] under the name the cabinet page calls. */
    val coroutineScope get() = scope

    /** The app's texts in the current language. */
    fun strings(): Localization = get<LocalizationProvider>().strings
}
