/*
 * The JvmName annotation makes the JVM class for these top-level functions QuantityRows. The file
 * draws a 48dp rounded stepper split into three equal-weight parts: minus, the current quantity,
 * and plus. Taps are gated by enabled, quantity and maxQuantity, and each allowed tap only calls
 * the caller's callback, so the quantity stays with the caller. The second overload takes a
 * Composer and a changed flag, ignores both, and delegates to the first.
 */
@file:JvmName("QuantityRows")

package app.ui.controls

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.theme.mutedTextColor
import app.ui.theme.textColor

/**
 * When enabled is true, both tap targets are inactive and every glyph and the number are drawn in
 * the muted colour. Only when it is false do the quantity limits decide.
 */
@Composable
fun QuantityStepper(
    modifier: Modifier,
    quantity: Int,
    enabled: Boolean,
    onAddModifier: () -> Unit,
    onRemoveModifier: () -> Unit,
    maxQuantity: Int,
) {
    // Each side Box clips to 12dp rounding on its outer corners only, so its ripple follows the
    // row's rounded background.
    Row(
        modifier = modifier.height(48.dp).background(MaterialTheme.colorScheme.background, RoundedCornerShape(12.dp)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Removing is possible only when enabled is false and quantity is not 1. For example,
        // quantity 3 calls onRemoveModifier on tap, while quantity 1 ignores the tap.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 0.dp, bottomEnd = 0.dp, bottomStart = 12.dp))
                .clickable(enabled = !enabled && quantity != 1, onClick = onRemoveModifier)
                .fillMaxHeight()
                .weight(1f),
            contentAlignment = Alignment.Center
        ) {
            // The tint condition is the exact negation of the clickable condition above, so the
            // minus looks muted whenever it ignores taps.
            Text(
                "—",
                color = if (enabled || quantity == 1) MaterialTheme.colorScheme.mutedTextColor() else MaterialTheme.colorScheme.textColor(),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.headlineSmall
            )
        }
        // What: 数量显示区
        // Why: 显示当前数量
        Text(
            text = "$quantity",
            modifier = Modifier.weight(1f),
            color = if (enabled) MaterialTheme.colorScheme.mutedTextColor() else MaterialTheme.colorScheme.textColor(),
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge
        )
        // Adding is possible only when enabled is false and quantity is below maxQuantity. With
        // maxQuantity 5, quantity 4 calls onAddModifier, while quantity 5 ignores the tap.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(topStart = 0.dp, topEnd = 12.dp, bottomEnd = 12.dp, bottomStart = 0.dp))
                .clickable(enabled = !enabled && quantity < maxQuantity, onClick = onAddModifier)
                .fillMaxHeight()
                .weight(1f),
            contentAlignment = Alignment.Center
        ) {
            // Unlike the minus tint, this tint depends on enabled alone. At maxQuantity the plus
            // keeps the normal text colour even though its taps are ignored.
            Text(
                "+",
                color = if (enabled) MaterialTheme.colorScheme.mutedTextColor() else MaterialTheme.colorScheme.textColor(),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.headlineSmall
            )
        }
    }
}

/** The compiled form's entry that the stepper's restart lambda ([ToggleComposable]) calls. */
@Composable
fun QuantityStepper(
    modifier: Modifier,
    quantity: Int,
    enabled: Boolean,
    onAddModifier: () -> Unit,
    onRemoveModifier: () -> Unit,
    maxQuantity: Int,
    composer: Composer,
    changed: Int,
) = QuantityStepper(modifier, quantity, enabled, onAddModifier, onRemoveModifier, maxQuantity)
