/*
 * Renders a payment section as one vertically scrolling column that mixes label/value cards with
 * themed text blocks. showPaymentRules walks model.payment in order: each RulePairsItem turns
 * every entry list into a flat CardUK holding a RulePairsColumn table, and each TextItems becomes
 * a padded Column whose blocks are styled by PaymentType. A Rules block carrying the
 * payment-systems placeholder is swapped for a row of icons chosen from theme.systems. The
 * overload taking a Composer and an Int forwards to the two-argument version and uses neither
 * extra argument.
 */
@file:JvmName("PaymentRulesSection")

package app.model.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.legal.PaymentSection
import app.legal.PaymentSystem
import app.legal.PaymentType
import app.legal.Product2
import app.legal.RulePairsItem
import app.legal.TextItems
import app.ui.components.CardUK
import pro.arora.mobile.multiplatform.R
import theme.textColor

@Composable
fun showPaymentRules(
    model: PaymentSection,
    theme: Product2,
) {
    // Base style shared by the rule-pair tables and the titles, 12 sp medium text on a 14 sp line;
    // titles copy it up to 16 sp on an 18 sp line, while Rules and Body text ignore it and take
    // the theme's bodyMedium.
    val style = TextStyle(
        color = MaterialTheme.colorScheme.textColor,
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 14.sp
    )

    // Only this outer column scrolls, so cards and text blocks move together; unlike those in
    // showPaymentInfo, the inner TextItems columns carry no scroll of their own.
    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.background)
            .verticalScroll(rememberScrollState())
    ) {

        model.payment.forEach { item ->

            when (item) {

                is RulePairsItem ->
                    if (item.entries.isNotEmpty()) {
                        // Every entry list gets its own card with no elevation and 14 dp below it,
                        // so an item with three lists shows three stacked cards.
                        item.entries.forEach { entry ->
                            CardUK(
                                modifier = Modifier.padding(bottom = 14.dp),
                                elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
                            ) {
                                RulePairsColumn(
                                    entries = entry,
                                    style = style
                                )
                            }
                        }
                    }

                is TextItems -> {

                    Column(
                        modifier = Modifier
                            .background(MaterialTheme.colorScheme.background)
                            .padding(16.dp)
                    ) {
                        item.items.map { block ->
                            when (block.type) {

                                PaymentType.Title ->
                                    Text(
                                        text = block.value,
                                        style = style.copy(
                                            fontSize = 16.sp,
                                            lineHeight = 18.sp
                                        ),
                                        modifier = Modifier.padding(bottom = 10.dp)
                                    )

                                PaymentType.Rules ->
                                    when {
                                        // The placeholder may sit anywhere in the text, and when
                                        // it is found the whole block is replaced: a value such as
                                        // "Pay with {{paymentRules_paymentSystems}}" shows only
                                        // the icon row, never the words around it.
                                        block.value.contains("{{paymentRules_paymentSystems}}") -> {
                                            // The row is fixed at 50 dp tall and full width, so it
                                            // keeps that height even when theme.systems is empty.
                                            Row(
                                                modifier = Modifier
                                                    .height(50.dp)
                                                    .fillMaxWidth(),
                                                horizontalArrangement = Arrangement.spacedBy(10.dp)
                                            ) {
                                                // One icon is drawn per entry in theme.systems, in
                                                // list order and 10 dp apart; a system listed twice
                                                // appears twice.
                                                theme.systems.map { system ->
                                                    val icon = when (system) {
                                                        PaymentSystem.Masterpass -> R.drawable.cobadge_masterpass
                                                        PaymentSystem.Mastercard -> R.drawable.cobadge_mastercard
                                                        PaymentSystem.Paypal -> R.drawable.cobadge_paypal
                                                        PaymentSystem.Patim -> R.drawable.cobadge_patim
                                                        PaymentSystem.Maestro -> R.drawable.cobadge_maestro
                                                    }
                                                    Image(
                                                        painter = painterResource(icon),
                                                        contentDescription = "",
                                                    )
                                                }
                                            }
                                        }

                                        else -> {
                                            // Rules text without the placeholder is drawn the same
                                            // way as Rules in showPaymentInfo, in normal-weight
                                            // bodyMedium rather than the shared base style.
                                            Text(
                                                text = block.value,
                                                color = MaterialTheme.colorScheme.textColor,
                                                fontWeight = FontWeight.Normal,
                                                style = MaterialTheme.typography.bodyMedium,
                                                modifier = Modifier.padding(bottom = 10.dp)
                                            )
                                        }
                                    }

                                PaymentType.Body -> {
                                    Text(
                                        text = block.value,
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
    }
}

/** The compiled form's entry that ComposableContentLambda's kind 11 calls. */
@Composable
fun showPaymentRules(model: PaymentSection, theme: Product2, composer: androidx.compose.runtime.Composer, changed: Int) = showPaymentRules(model, theme)
