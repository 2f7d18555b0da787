/*
 * Renders the text items of a politics section as padded, scrollable columns of themed text.
 * showPaymentInfo walks model.politics in order. RulePairsItem entries draw nothing, and each
 * TextItems gets its own Column whose blocks become Text styled by PaymentType, all in the theme's
 * textColor with 10 dp below each.
 */
package app.model.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.legal.PaymentType
import app.legal.PoliticsSection
import app.legal.RulePairsItem
import app.legal.TextItems
import theme.textColor

@Composable
fun showPaymentInfo(
    model: PoliticsSection,
) {
    // map runs only for the composables it emits and its result list is thrown away, so a section
    // holding two TextItems shows two stacked columns.
    model.politics.map {
        when (it) {
            is RulePairsItem -> Unit

            is TextItems -> {
                // Each column keeps its own remembered scroll state; because verticalScroll comes
                // first in the chain, the background and the 16 by 20 dp padding scroll along with
                // the text.
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .background(MaterialTheme.colorScheme.background)
                        .padding(horizontal = 16.dp, vertical = 20.dp)
                ) {
                    // The three branches differ only in typography: Title uses bodyLarge at medium
                    // weight, Rules uses bodyMedium at normal weight, and Body uses bodyMedium at
                    // medium weight.
                    it.items.map { content ->
                        when (content.type) {

                            PaymentType.Title ->
                                Text(
                                    text = content.value,
                                    modifier = Modifier.padding(bottom = 10.dp),
                                    color = MaterialTheme.colorScheme.textColor,
                                    fontWeight = FontWeight.Medium,
                                    style = MaterialTheme.typography.bodyLarge
                                )

                            PaymentType.Rules ->
                                Text(
                                    text = content.value,
                                    modifier = Modifier.padding(bottom = 10.dp),
                                    color = MaterialTheme.colorScheme.textColor,
                                    fontWeight = FontWeight.Normal,
                                    style = MaterialTheme.typography.bodyMedium
                                )

                            PaymentType.Body ->
                                Text(
                                    text = content.value,
                                    modifier = Modifier.padding(bottom = 10.dp),
                                    color = MaterialTheme.colorScheme.textColor,
                                    fontWeight = FontWeight.Medium,
                                    style = MaterialTheme.typography.bodyMedium
                                )
                        }
                    }
                }
            }
        }
    }
}
