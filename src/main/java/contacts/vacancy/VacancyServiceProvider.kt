/*
 * Function object that resolves one dependency through Koin lookup on the vacancies screen
 * component, chosen by serviceIndex: 0 gives VacancyStore, 1 gives ConfigurationProvider, and any
 * other value, negatives included, gives LinkOpener.
 */
package contacts.vacancy

import arora.multiplatform.components.application.contacts.vacancies.VacanciesScreenComponentImpl
import core.linkOpener.LinkOpener
import feature.application.configuration.domain.provider.ConfigurationProvider
import mvi.store.contacts.vacancies.VacancyStore
import org.koin.core.component.get

class VacancyServiceProvider(
    private val vacanciesComponent: VacanciesScreenComponentImpl,
    private val serviceIndex: Int,
) : () -> Any {
    /**
     * The result is typed Any, so callers cast it to the type that matches their index.
     */
    override fun invoke(): Any =
        when (serviceIndex) {
            0 -> vacanciesComponent.get<VacancyStore>()
            1 -> vacanciesComponent.get<ConfigurationProvider>()
            else -> vacanciesComponent.get<LinkOpener>()
        }
}
