/*
 * Holds two composable helpers for the review form. The dropdown keeps its own open flag and
 * reports the chosen theme through a callback without storing it, so the caller must pass it back
 * as selectedItem. The permission helper returns the accompanist state, whose request the caller
 * launches; the callback then checks the results.
 */
package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import feedback2.Theme

/** A choice among [items] (written from the new review form's call): the chosen one's field opens the list. */
object ComparisonUtils {
    @Composable
    fun dropdown(label: String, modifier: Modifier, items: List<Theme>, selectedItem: Theme, onItemChange: (Theme) -> Unit) {
        // Remembered at this call position, so it starts closed and survives recomposition but not
        // leaving the composition.
        val expanded = remember { mutableStateOf(false) }
        Column(modifier) {
            // The field is read-only with a no-op onValueChange; only the clickable modifier acts,
            // toggling the list open and shut.
            TextField(
                value = selectedItem.title,
                onValueChange = {},
                modifier = Modifier.clickable { expanded.value = !expanded.value },
                readOnly = true,
                label = { Text(label) },
            )
            // The items are drawn as plain rows in this column rather than in a popup menu, so
            // they push the content below them down while open.
            if (expanded.value) {
                // A tap closes the list first and then reports the item.
                items.forEach { item ->
                    DropdownMenuItem(text = { Text(item.title) }, onClick = {
                        expanded.value = false
                        onItemChange(item)
                    })
                }
            }
        }
    }
}

/** The permissions' request (written from the new review form's call): [onGranted] runs once all are given. */
object ImageMapper {
    /**
     * onGranted runs only if every requested permission came back granted; if any is denied,
     * nothing happens.
     */
    @Composable
    fun requestPermissions(permissions: List<String>, onGranted: () -> Unit): MultiplePermissionsState =
        rememberMultiplePermissionsState(permissions) { granted -> if (granted.values.all { it }) onGranted() }
}
