package app.common

import app.localization.Localization
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import feature.application.localization.api.LocalizationProvider
import org.koin.core.component.get

/**
 * The typed base the cabinet page is written against: base.ModelComponent under the names it
 * calls (app.base.TypedBaseComponent on the menu page is the same base with event and effect types).
 */
abstract class BaseComponent<S : Any>(componentContext: ComponentContext, initialState: S) :
    base.ModelComponent<S>(componentContext, initialState) {
    val coroutineScope get() = scope

    /** A child's context under [key], unique among this component's children. */
    fun child(key: String): ComponentContext = childContext(key)

    /** The app's texts in the current language. */
    fun strings(): Localization = get<LocalizationProvider>().strings
}
