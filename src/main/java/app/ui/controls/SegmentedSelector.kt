/*
 * Draws the labels as equal-width segments in a rounded row. The selected segment gets the surface
 * colour and a heavier font, and disabled ones get outline-coloured text and no click. The caller
 * holds the selection: a click only reports the index through onSelect, and the mark moves only
 * when selectedIndex changes.
 */
package app.ui.controls

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * A row of choices, one of them marked ([selectedIndex]); a choice in [disabledIndices] can't be
 * clicked. Written from its caller (ui/order/OrderTimeAndPriority), which no file declares.
 */
@Composable
fun SegmentedSelector(
    modifier: Modifier,
    selectedIndex: Int?,
    disabledIndices: List<Int>,
    labels: List<String>,
    onSelect: (Int) -> Unit,
    fontSize: TextUnit,
) {
    // Padding comes before the clip and background, so the rounded background is inset 16 dp on
    // each side.
    Row(
        modifier = modifier.padding(horizontal = 16.dp).fillMaxWidth().clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.colorScheme.background),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null selectedIndex marks no segment, and so does an index beyond the labels.
        labels.forEachIndexed { index, label ->
            val selected = index == selectedIndex
            // weight(1f) on every box splits the width evenly; for example, three labels each take
            // a third.
            Box(
                modifier = Modifier.weight(1f).clip(RoundedCornerShape(8.dp))
                    .background(if (selected) MaterialTheme.colorScheme.surface else MaterialTheme.colorScheme.background)
                    .clickable(enabled = index !in disabledIndices) { onSelect(index) },
                contentAlignment = Alignment.Center,
            ) {
                // Colour follows disabledIndices, but weight follows selection, so a selected
                // disabled segment is SemiBold in the outline colour.
                Text(
                    label,
                    fontSize = fontSize,
                    fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Medium,
                    color = if (index in disabledIndices) MaterialTheme.colorScheme.outline else MaterialTheme.colorScheme.onSurface,
                )
            }
        }
    }
}
