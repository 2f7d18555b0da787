/*
 * Draws the tooltip body for an address item. A full-width tap area dismisses the tooltip and
 * centres a 250 dp shadowed, rounded card that shows the item's text.
 */
package app.tooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipScope
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.delivery.selector.AddressItem
import app.theme.textPrimary

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TooltipScope.TooltipBoxContent(
    tooltipState: TooltipState,
    item: AddressItem
) {
    // Dismiss is bound to the whole full-width box rather than only the card, so a tap anywhere
    // across it closes the tooltip.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { tooltipState.dismiss() },
        contentAlignment = Alignment.Center
    ) {
        // The shadow comes before the clip so it is drawn outside the rounded outline instead of
        // being cut off. Padding comes last so it insets the text within the surface background.
        Column(
            modifier = Modifier
                .width(250.dp)
                .wrapContentHeight()
                .shadow(elevation = 10.dp, shape = RoundedCornerShape(12.dp))
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colorScheme.surface)
                .padding(12.dp)
        ) {
            // Shows text, otherwise fallbackText, and an empty string when both are null.
            Text(
                item.text ?: item.fallbackText ?: "",
                color = MaterialTheme.colorScheme.textPrimary(),
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
