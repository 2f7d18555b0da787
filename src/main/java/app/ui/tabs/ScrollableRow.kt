/*
 * Draws a horizontally scrolling row of text buttons, one for each label, and reports each tap by
 * the label's index in items.
 */
package app.ui.tabs

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

/** A scrolling row of tabs; the selected one ([selectedIndex], none when null) is drawn bold. */
@Composable
fun ScrollableRow(items: List<String>, selectedIndex: Int?, onSelect: (Int) -> Unit) {
    // The scroll state is remembered, so the scroll offset survives recomposition.
    Row(modifier = Modifier.horizontalScroll(rememberScrollState())) {
        items.forEachIndexed { index, label ->
            TextButton(onClick = { onSelect(index) }) {
                // A null selectedIndex matches no index, so every label is drawn Normal; a
                // selectedIndex of 2 bolds the third label.
                Text(
                    text = label,
                    fontWeight = if (index == selectedIndex) FontWeight.SemiBold else FontWeight.Normal,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}
