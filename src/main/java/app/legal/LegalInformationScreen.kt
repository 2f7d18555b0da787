package app.legal

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.model.list.renderItems
import app.model.list.showPaymentInfo
import app.model.list.showPaymentRules
import app.ui.screen.backTitleBar
import com.arkivanov.decompose.extensions.compose.subscribeAsState

/**
 * The legal information screen. The first commit has no composable that holds its parts; this one is
 * written from their callers: the top bar with the title and back (ScreenContentLambda kind 7), a tab
 * per text (AdditionalProductRowBuilder's row; a tap makes it the active one, as G_2 kind 28 does) and
 * the active tab's blocks (renderItems, showPaymentInfo, showPaymentRules).
 */
@Composable
fun LegalInformationScreen(details: LegalInformationDetails) {
    val model = details.state.subscribeAsState().value
    Column(Modifier.fillMaxSize()) {
        backTitleBar(
            title = details.legalInformation.sectionTitle,
            onBackPress = details::onBack,
            showShadow = false,
            backgroundColor = MaterialTheme.colorScheme.background,
        )
        when (model) {
            is PaymentTabsState -> {
                Row(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                    model.tabs.forEach { tab ->
                        Text(
                            text = tab.name,
                            modifier = Modifier.clickable { details.update { model.copy(activeTab = tab) } },
                            fontWeight = if (tab == model.activeTab) FontWeight.W600 else FontWeight.W400,
                        )
                    }
                }
                when (val tab = model.activeTab) {
                    is PublicOfferSection -> renderItems(tab)
                    is PoliticsSection -> showPaymentInfo(tab)
                    is PaymentSection -> showPaymentRules(tab, model.paymentSystem)
                }
            }
            is ErrorState -> Text(model.message, Modifier.padding(16.dp))
            else -> Unit
        }
    }
}

private val PaymentSectionBase.name
    get() = when (this) {
        is PublicOfferSection -> name
        is PoliticsSection -> name
        is PaymentSection -> name
    }
