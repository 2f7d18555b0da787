package app.legal

import app.localization.profile.LegalInformationStrings
import arora.multiplatform.components.application.cabinet.components.legalInformation.LegalInformationComponent
import arora.multiplatform.utils.navigation.LegalInformationDetailsScreen
import arora.multiplatform.utils.navigation.NavigationCoordinator
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import legal.LegalAction
import state.StateHolder

/** One document of the legal information list: its title and the details screen's type. */
data class LegalDocument(val title: String, val type: Int) : LegalAction

/**
 * The cabinet page's legal information: the section title and its documents (public offer,
 * payment conditions, privacy policy); a tapped document opens its details screen.
 */
class LegalInformationComponent2(
    componentContext: ComponentContext,
    config: LegalInformationStrings,
) : LegalInformationComponent, ComponentContext by componentContext {
    override val title: String = config.sectionTitle

    override val model: StateHolder = MutableValue(
        listOf(
            LegalDocument(config.publicOffer, 0),
            LegalDocument(config.paymentConditions, 1),
            LegalDocument(config.privacyPolicy, 2),
        )
    )

    override fun onAction(action: LegalAction) {
        NavigationCoordinator.navigate(LegalInformationDetailsScreen((action as LegalDocument).type))
    }
}
