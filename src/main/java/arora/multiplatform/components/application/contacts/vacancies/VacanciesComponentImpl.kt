package arora.multiplatform.components.application.contacts.vacancies

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.StackNavigation
import contacts.vacancy.NavigationConfig
import core.linkOpener.LinkOpener
import feature.application.configuration.domain.provider.ConfigurationProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The vacancies as app.product.detail.ActionDispatcher's kind 16 opens one: at the configured
 * vacancies page through [linkOpener], or its own screen pushed on [navigation].
 */
class VacanciesComponentImpl(
    componentContext: ComponentContext,
) : ComponentContext by componentContext, KoinComponent {
    val configurationProvider: Lazy<ConfigurationProvider> = inject()
    val linkOpener: Lazy<LinkOpener> = inject()
    val navigation = StackNavigation<NavigationConfig>()
}
