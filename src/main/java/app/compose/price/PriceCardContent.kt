/*
 * Draws the halves card's price bar as one row. It shows the price with its cents, the saving icon
 * and label from resource ids when a discount shows, then minus, plus and the add button. The bar
 * keeps no state: every tap goes straight to the matching callback.
 */
package app.compose.price

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import buttons.AppButtons

/**
 * The price bar under a composed product (the halves card): the price with its cents, the saving
 * (icon and label) when [showDiscount], minus and plus, and the add button.
 */
@Composable
fun PriceCardContent(
    modifier: Modifier,
    priceValue: String,
    priceCents: String?,
    iconResId: Int,
    savingsTextRes: Int,
    buttonText: String,
    showDiscount: Boolean,
    onPlusClick: () -> Unit,
    onMinusClick: () -> Unit,
    onAddClick: () -> Unit,
) {
    Row(modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface).padding(16.dp)) {
        // Null cents leave the price alone, while "450" with ",90" shows as "450,90".
        Text(priceValue + priceCents.orEmpty(), fontWeight = FontWeight.SemiBold)
        if (showDiscount) {
            // The saving icon carries no content description.
            Icon(painterResource(iconResId), null)
            Text(stringResource(savingsTextRes))
        }
        TextButton(onClick = onMinusClick) { Text("−") }
        TextButton(onClick = onPlusClick) { Text("+") }
        AppButtons.primary(Modifier, onAddClick, buttonText)
    }
}
