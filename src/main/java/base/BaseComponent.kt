package base

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import com.arkivanov.decompose.value.update
import core.configuration.AppConfiguration
import extensions.componentScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * A screen component holding one model: [state] is what the screen shows, subclasses change it
 * with [updateModel] and run their work in [scope], which ends with the component.
 */
abstract class BaseComponent(
    componentContext: ComponentContext,
    initialModel: Any,
) : ComponentContext by componentContext, KoinComponent {

    private val mutableState = MutableValue(initialModel)

    val state: Value<Any> = mutableState

    open val scope: CoroutineScope = componentScope()

    fun updateModel(reducer: (Any) -> Any) {
        mutableState.update(reducer)
    }

    /** Same as [updateModel], for the collectors that hand the component a model change (typed loosely, as [reduce]). */
    fun dispatch(reducer: (Any) -> Any?) = updateModel { reducer(it)!! }

    /** The app's texts in the current language. */
    fun localization(): app.localization.Localization = get<feature.application.localization.api.LocalizationProvider>().strings

    /** Same as [updateModel]. */
    fun update(reducer: (Any) -> Any) = updateModel(reducer)

    /** Same as [updateModel], for the grab-bag collectors whose new model is typed loosely. */
    fun reduce(reducer: (Any) -> Any?) = updateModel { reducer(it)!! }

    /** The app's own settings. */
    fun appConfig(): AppConfiguration = get()

    /** The configuration the server gives (ConfigurationLoader), as the components read their shared texts from it. */
    val container: feature.application.configuration.domain.model.AppConfig
        get() = sdkConfig().current()

    /** The server's configuration as the order time reads its minimums: [current] is its value now. */
    fun sdkConfig(): feature.application.configuration.domain.provider.ConfigurationProvider = get()

    fun feature.application.configuration.domain.provider.ConfigurationProvider.current() = config.value

    /** The app's own settings, as the map components read their map settings from them. */
    fun mapKit(): AppConfiguration = appConfig()

    private val mutableEffects = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    /** One-off effects for the screen (a message dialog), as [publish] sends them. */
    val effects: SharedFlow<Any> = mutableEffects

    fun publish(effect: Any) {
        mutableEffects.tryEmit(effect)
    }
}
