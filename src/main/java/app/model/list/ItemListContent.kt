/*
 * Renders a `PublicOfferModel` as styled text. It walks `publicOffer` in order. `HiddenBlock`
 * entries draw nothing. Each `TextBlock` becomes its own scrolling column, and each of its entries
 * is drawn as a `Text` whose weight and size are chosen from the entry's type.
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.legal.PaymentType.Rules as Accent
import app.legal.PaymentType.Body
import app.legal.PaymentType.Title as Heading
import app.legal.RulePairsItem as HiddenBlock
import app.legal.PublicOfferSection as PublicOfferModel
import app.legal.TextItems as TextBlock
import theme.textColor

@Composable
fun renderItems(model: PublicOfferModel) {
    // `map` serves only to iterate and emit composables, and its result is not used. Entries keep
    // their list order on screen.
    model.publicOffer.map { item ->
        when (item) {
            is HiddenBlock -> {

            }
            is TextBlock -> {
                // Every `TextBlock` gets a separate column with its own scroll state, a
                // background-coloured rectangle and 16dp by 20dp padding. Two blocks therefore
                // scroll on their own.
                Column(
                    Modifier.verticalScroll(rememberScrollState())
                        .background(MaterialTheme.colorScheme.background, RectangleShape)
                        .padding(horizontal = 16.dp, vertical = 20.dp)
                ){
                    item.items.map {
                        // A 10dp bottom gap separates consecutive lines within a block.
                        val fontModifier = Modifier.padding(bottom = 10.dp)
                        when (it.type) {
                            // The heading style is W600 at `bodyLarge`, the one style a size step
                            // above the others.
                            Heading -> {
                                Text(
                                    text = it.value,
                                    modifier = fontModifier,
                                    color = MaterialTheme.colorScheme.textColor(),
                                    fontWeight = FontWeight.W600,
                                    style = MaterialTheme.typography.bodyLarge,
                                )
                            }

                            // Body text is the lightest style, W500 at `bodyMedium`.
                            Body -> {
                                Text(
                                    text = it.value,
                                    modifier =  fontModifier,
                                    color = MaterialTheme.colorScheme.textColor(),
                                    fontWeight = FontWeight.W500,
                                    style = MaterialTheme.typography.bodyMedium,
                                )
                            }

                            // `Accent` keeps the body size (`bodyMedium`) but uses the heading
                            // weight W600, so it stands out from body text without looking like a
                            // heading.
                            Accent -> {
                                Text(
                                    text = it.value,
                                    modifier = fontModifier,
                                    color = MaterialTheme.colorScheme.textColor(),
                                    fontWeight = FontWeight.W600,
                                    style = MaterialTheme.typography.bodyMedium,
                                )
                            }
                        }
                    }
                }
            }
        }
    }

}
