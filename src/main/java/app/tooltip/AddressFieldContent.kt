/*
 * Renders one selectable address row with a radio button, the address label and a trailing icon
 * that opens an actions menu. Tapping the row runs a remembered SelectAddressAction, which either
 * shows the tooltip through the given scope and tooltip state or passes the item to onSelect. The
 * icon sets a local isEditing flag, and AddressActionsMenu is shown only while that flag is true.
 * Every menu callback clears the flag, and the edit and delete callbacks first call onEdit or
 * onDelete.
 */
package app.tooltip

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import app.delivery.selector.AddressItem
import app.theme.textPrimary
import app.theme.textSecondary
import app.ui.address.AddressActionsMenu
import com.google.android.gms.internal.mlkit_vision_barcode.u_2

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddressFieldContent(
    item: AddressItem,
    scope: CoroutineScope,
    tooltipState: TooltipState,
    onSelect: (AddressItem) -> Unit,
    selectedItem: AddressItem?,
    onEdit: (AddressItem) -> Unit,
    label: (String) -> String,
    label2: String,
    subtitle: String,
    placeholderText: String,
    hintText: String,
    onDelete: (AddressItem) -> Unit
) {
    // The row stays clickable for a disabled item that has text, so its tooltip can still open; a
    // disabled item with no text ignores row taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                enabled = item.enabled || item.text != null,
                onClick = remember(item, scope, tooltipState, onSelect) {
                    // Keyed on item, scope, tooltipState and onSelect, so a new action is built
                    // only when one of them changes. The item goes in as the component, the scope
                    // as the payload and the tooltip state as onDone.
                    SelectAddressAction(item, { onSelect(it as AddressItem) }, scope, tooltipState)
                }
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Selection is equality with selectedItem, so a null selection leaves every radio
        // unselected; a disabled item is drawn at 0.37 alpha and its radio ignores taps.
        RadioButton(
            selected = selectedItem == item,
            onClick = { onSelect(item) },
            modifier = Modifier.alpha(if (item.enabled) 1f else 0.37f),
            enabled = item.enabled,
            colors = RadioButtonDefaults.colors(
                selectedColor = MaterialTheme.colorScheme.primary,
                unselectedColor = MaterialTheme.colorScheme.textSecondary()
            )
        )
        Column(modifier = Modifier.weight(1f)) {
            Text(
                item.label,
                color = if (item.enabled) MaterialTheme.colorScheme.textPrimary() else MaterialTheme.colorScheme.textSecondary(),
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        // The box sends its own click to onEdit, but the icon inside fills all 24 dp and sets
        // isEditing on its own click.
        Box(
            modifier = Modifier
                .padding(end = 16.dp)
                .align(Alignment.CenterVertically)
                .size(24.dp)
                .clickable { onEdit(item) }
        ) {
            // Each row holds its own flag, which resets when the row leaves composition.
            var isEditing: Boolean by remember { mutableStateOf(false) }

            Icon(
                u_2.I(),
                "",
                modifier = Modifier
                    .fillMaxSize()
                    .clickable { isEditing = true },
                tint = MaterialTheme.colorScheme.textSecondary()
            )

            if (isEditing) {
                // The menu title is the item's label passed through the label function.
                val title = label(item.label)
                // Arguments are positional: the lambda after label2 edits, the one after title
                // deletes, and the last two only close the menu.
                AddressActionsMenu(
                    label2,
                    {
                        onEdit(item)
                        isEditing = false
                    },
                    subtitle,
                    placeholderText,
                    hintText,
                    title,
                    {
                        onDelete(item)
                        isEditing = false
                    },
                    { isEditing = false },
                    { isEditing = false }
                )
            }
        }
    }
}
