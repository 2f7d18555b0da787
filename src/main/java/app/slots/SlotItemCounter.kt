package app.slots

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.model.product.UIModifier

/** One modifier with its count: minus while it is chosen, plus until [maxCount] (0: no limit) or [groupMax] is reached. */
@Composable
fun SlotItemCounter(
    slot: UIModifier, count: Int, maxCount: Int, groupMax: Int, enabled: Boolean, onIncrease: (UIModifier) -> Unit,
    onDecrease: (UIModifier) -> Unit,
) {
    Row {
        Text(slot.name)
        Text(slot.price)
        TextButton({ onDecrease(slot) }, enabled = enabled && count > 0) { Text("−") }
        Text("$count")
        val limit = minOf(maxCount.takeIf { it > 0 } ?: Int.MAX_VALUE, groupMax.takeIf { it > 0 } ?: Int.MAX_VALUE)
        TextButton({ onIncrease(slot) }, enabled = enabled && count < limit) { Text("+") }
    }
}
