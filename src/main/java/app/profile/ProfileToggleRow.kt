/*
 * Draws one full-width row with the label at the start and a Switch at the end, pushed apart by
 * SpaceBetween and centred vertically. The switch shows checked and reports each toggle to
 * onCheckedChange, so the caller must store the new value.
 */
package app.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A row of the profile's notification switches: its [label] and the switch. */
object ProfileToggleRow {
    @Composable
    @JvmStatic
    fun render(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit, composer: Composer?, changed: Int) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = label, style = MaterialTheme.typography.bodyLarge)
            // This is a controlled switch: it keeps showing checked until the caller recomposes
            // with a new value.
            Switch(checked = checked, onCheckedChange = onCheckedChange)
        }
    }
}
