package arora.multiplatform.components

import app.localization.Localization
import com.arkivanov.decompose.ComponentContext
import feature.application.localization.api.LocalizationProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * A screen component whose screen shows a state of type [S] (and takes events of type [E]): its
 * error screen's texts ([errorState]) and the way back ([onBackClick]).
 */
abstract class BaseComponent<S : Any, E : Any>(componentContext: ComponentContext) : ComponentContext by componentContext, KoinComponent {
    /** The error screen's texts. */
    fun errorState(): ErrorScreenState = get<LocalizationProvider>().strings.let(::ErrorScreenState)

    abstract fun onBackClick()

    class ErrorScreenState(strings: Localization) {
        val content = ErrorContent(strings.errorScreen.title, strings.errorScreen.message, strings.errorScreen.restartButton, strings.newReview.backButton)
    }

    class ErrorContent(val title: String, val message: String, val tryAgainButton: String, val exitButton: String)
}
