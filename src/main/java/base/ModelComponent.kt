package base

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import com.arkivanov.decompose.value.update
import component.Resources
import extensions.componentScope
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * [BaseComponent] with a model of its own type [S] (the typed form some components are written
 * against): [state] holds an [S], [updateState] changes it.
 */
abstract class ModelComponent<S : Any>(
    componentContext: ComponentContext,
    initialModel: S,
) : ComponentContext by componentContext, KoinComponent {

    private val mutableState = MutableValue(initialModel)

    /** Its JVM getter is getModelState, so that a subclass may declare getState() for a slot of its own (ReferralBannerComponentImpl). */
    @get:JvmName("getModelState")
    val state: Value<S> = mutableState

    open val scope: CoroutineScope = componentScope()

    fun updateState(reducer: (S) -> S) = mutableState.update(reducer)

    /** Same as [updateState], for the grab-bag collectors whose new model is typed loosely. */
    @Suppress("UNCHECKED_CAST")
    fun reduce(reducer: (S) -> Any?) = mutableState.update { reducer(it) as S }

    /** Same as [reduce], for the form callbacks that hand the component a change of its model. */
    fun dispatch(reducer: (Any) -> Any) = reduce { reducer(it) }

    /** The app's texts in the current language. */
    fun resources(): Resources = Resources(get<LocalizationProvider>().strings)

    /** [state] and [reduce] under the names the search component reads them by. */
    val modelHolder: Value<S> get() = state

    fun onAction(reducer: (S) -> Any?) = reduce(reducer)

    /** The texts' provider. */
    fun getLocalization(): LocalizationProvider = get()
}
