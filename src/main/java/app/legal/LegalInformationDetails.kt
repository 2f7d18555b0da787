/*
 * Screen component for one legal-information entry picked by index. Creating it starts a load that
 * runs in the component's scope: the job asks the injected store to load and then follows its
 * state. Back goes to the shared NavigationCoordinator, not to this component's own context.
 */
package app.legal

import arora.multiplatform.components.application.cabinet.components.legalInformation.details.LegalInformationDetailsComponent
import arora.multiplatform.utils.navigation.NavigationCoordinator

import base.BaseComponent

import com.arkivanov.decompose.ComponentContext

import feature.application.configuration.domain.provider.ConfigurationProvider

import kotlinx.coroutines.launch

import mvi.store.user.cabinet.legalInformation.LegalInformationStore

import org.koin.core.component.inject

class LegalInformationDetails(
    val index: Int,
    componentContext: ComponentContext
) : BaseComponent(componentContext, GlobalEventBus), LegalInformationDetailsComponent {

    internal val store: LegalInformationStore by inject()
    internal val configurationProvider: ConfigurationProvider by inject()

    val legalInformation = localization().legalInformation

    /**
     * The load starts during construction, so the injected store is first resolved while the
     * component is still being built.
     */
    init {
        load()
    }

    fun load() {
        // Runs in scope, so load returns at once and the job stops when that scope is
        // cancelled.
        scope.launch { LoadLegalInformationJob(this@LegalInformationDetails).invoke() }
    }

    /**
     * Back does not pop a local stack; it calls the coordinator's reset for all navigation.
     */
    override fun onBack() {
        NavigationCoordinator.resetNavigation()
    }
}
