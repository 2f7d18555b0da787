package compose.lambdas

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.legal.LegalInformationDetails
import app.legal.PaymentSection
import app.legal.PaymentSectionBase
import app.legal.PoliticsSection
import app.legal.PublicOfferSection
import app.phone.ActionThunk

/**
 * One tab of the legal information's row (written from AdditionalProductRowBuilder's mode 1, which lays one out per
 * tab with its [index]): the tab's name, bold while it is the [selectedTab]; a tap makes it the active tab
 * (ActionThunk kind 7, which leaves the selected one as it is).
 */
@Composable
fun RowItemLambda(tab: PaymentSectionBase, details: LegalInformationDetails, selectedTab: Int, index: Int) {
    Text(
        text = when (tab) {
            is PublicOfferSection -> tab.name
            is PoliticsSection -> tab.name
            is PaymentSection -> tab.name
        },
        modifier = Modifier.padding(end = 16.dp).clickable { ActionThunk(7, details, tab).invoke() },
        fontWeight = if (index == selectedTab) FontWeight.W600 else FontWeight.W400,
    )
}
