package arora.multiplatform.components.application.contacts.vacancies

import app.localization.Localization
import base.BaseComponent
import com.arkivanov.decompose.router.slot.SlotNavigation
import feature.application.localization.api.LocalizationProvider
import org.koin.core.component.get

/** The vacancies are being loaded. */
object VacanciesLoading : VacanciesScreenComponent.Model {
    override fun toString() = "Loading"
}

/** The app's texts, as the vacancies' screen reads them. */
internal fun BaseComponent.getStrings(): Localization = get<LocalizationProvider>().strings

/** Opens the slot with [config]; [onComplete] runs once it has changed. */
internal fun <C : Any> SlotNavigation<C>.show(config: C, onComplete: (C?, C?) -> Unit) = navigate({ config }, onComplete)
