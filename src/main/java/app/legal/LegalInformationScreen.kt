package app.legal

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cart.additionalproduct.AdditionalProductRowBuilder
import app.ui.departments.ScreenContentLambda
import app.model.list.renderItems
import app.model.list.showPaymentInfo
import app.model.list.showPaymentRules
import com.arkivanov.decompose.extensions.compose.subscribeAsState

/**
 * The legal information screen: the container the first commit's parts are drawn in (no first-commit composable
 * holds them): the top bar with the title and back (ScreenContentLambda kind 7), the row of tabs
 * (AdditionalProductRowBuilder's mode 1, each tab a RowItemLambda, a tap switching through G_2 kind 28) and the active
 * tab's blocks (renderItems, showPaymentInfo, showPaymentRules).
 */
@Composable
fun LegalInformationScreen(details: LegalInformationDetails) {
    val model = details.state.subscribeAsState().value
    Column(Modifier.fillMaxSize()) {
        ScreenContentLambda(7, details).invoke(currentComposer, 0)
        when (model) {
            is PaymentTabsState -> {
                LazyRow(Modifier.padding(horizontal = 16.dp)) {
                    AdditionalProductRowBuilder(model, details, model.tabs.indexOf(model.activeTab)).invoke(this)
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
