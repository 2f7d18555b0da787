package component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import com.arkivanov.decompose.value.update
import extensions.componentScope
import feature.application.localization.api.LocalizationProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * A screen component holding one model: [state] is what the screen shows, [update] changes it,
 * [coroutineScope] ends with the component and [resources] are the screen texts.
 */
abstract class BaseComponent(
    componentContext: ComponentContext,
    initialModel: Any,
) : ComponentContext by componentContext, KoinComponent {

    private val mutableState = MutableValue(initialModel)

    val state: Value<Any> = mutableState

    val coroutineScope = Vd.d(componentScope())

    fun update(reducer: (Any) -> Any) = mutableState.update(reducer)

    /** Same as [update], for the grab-bag collectors whose new model is typed loosely. */
    fun reduce(reducer: (Any) -> Any?) = mutableState.update { reducer(it)!! }

    fun resources(): Resources = Resources(get<LocalizationProvider>().strings)
}
