package collectors

import app.legal.ErrorState
import app.legal.GlobalEventBus
import app.legal.LegalInformationDetails
import app.legal.PaymentSection
import app.legal.PaymentType
import app.legal.PoliticsSection
import app.legal.Product2
import app.legal.PublicOfferSection
import app.legal.TextBlock
import app.legal.TextItems
import app.legal.PaymentTabsState
import kotlinx.coroutines.flow.FlowCollector
import mvi.store.user.cabinet.legalInformation.LegalInformationData
import mvi.store.user.cabinet.legalInformation.LegalInformationError
import mvi.store.user.cabinet.legalInformation.LegalInformationStore

/**
 * Collectors that map a store's state into a screen's model and hand it to [target], by kind
 * (4: the legal texts into the legal screen's tabs, [component] the LegalInformationDetails).
 */
class StateCollector(private val kind: Int, private val target: FlowCollector<Any?>, private val component: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        check(kind == 4) { "state collector $kind" }
        val details = component as LegalInformationDetails
        val names = details.legalInformation
        target.emit(
            when (val state = value as LegalInformationStore.State) {
                is LegalInformationData -> with(state.legalInformation) {
                    // In the order of the screen's type: 0 the offer, 1 the payment terms, 2 the privacy policy.
                    val tabs = listOf(
                        PublicOfferSection(paragraphs(publicOffer), names.publicOffer),
                        PaymentSection(paragraphs(payment), names.paymentConditions),
                        PoliticsSection(paragraphs(politics), names.privacyPolicy),
                    )
                    // The server's texts name no payment systems.
                    PaymentTabsState(tabs, tabs.getOrElse(details.index) { tabs.first() }, Product2(emptyList()))
                }
                is LegalInformationError -> ErrorState(state.message)
                else -> GlobalEventBus
            },
        )
    }

    /** A text's lines as the paragraphs of one block. */
    private fun paragraphs(text: String) =
        listOf(TextItems(text.lines().filter { it.isNotBlank() }.map { TextBlock(PaymentType.Body, it.trim()) }))
}
