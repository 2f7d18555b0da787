/*
 * Supplies the body of a dropdown menu as a composable function object. For each entry in items it
 * emits a menu item whose text is drawn by ExposedDropdownItemText with kind. A click passes that
 * entry to onSelect, then sets expandedState to false so the menu closes.
 */
package app.reservation.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

// Content of an ExposedDropdownMenu: one item per entry, closing the menu on selection
class ExposedDropdownItems(
    private val items: List<Any?>,
    private val onSelect: (Any?) -> Unit,
    private val expandedState: MutableState<Boolean>,
    private val kind: Int
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override operator fun invoke(scope: ColumnScope) {
        for (item in items) {
            // onSelect runs before expandedState is cleared, so the callback still sees the menu
            // open. An empty items list gives an empty menu.
            DropdownMenuItem(
                text = { ExposedDropdownItemText(kind, item) },
                onClick = {
                    onSelect(item)
                    expandedState.value = false
                }
            )
        }
    }
}
