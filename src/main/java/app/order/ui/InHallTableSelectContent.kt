/*
 * Draws the in-hall table select from the component's state. For loaded tables it shows a title,
 * radio rows for the selectable items only, and a confirm button that passes the marked index to
 * onTableSelected. An error shows its message, and anything else shows a spinner. The marking
 * stays local until confirm, so the component learns the choice only when the button is pressed.
 */
package app.order.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.order.inhall.InHallTableData
import app.order.inhall.InHallTableError
import app.order.inhall.TableSelectItem
import app.ui.controls.ButtonConfirm
import arora.multiplatform.components.application.order.createOrder.inHallTable.InHallTableSelectComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState

/**
 * The hall's tables to choose from (written from its caller, InHallTableSelectSlot): the title, the
 * tables with the chosen one marked, and the button that takes the marked table; a spinner while
 * the tables load.
 */
@Composable
fun InHallTableSelectContent(component: InHallTableSelectComponent) {
    when (val state = component.state.subscribeAsState().value) {
        is InHallTableData -> {
            // The first mark is the index of the first item flagged selected, or -1 if none.
            // Because remember has no key, later table lists don't reset it while this branch
            // stays shown.
            val marked = remember { mutableStateOf(state.tables.indexOfFirst { (it as? TableSelectItem)?.tableSelected == true }) }
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(component.tables.title, style = MaterialTheme.typography.titleLarge)
                // Indices count every item, labels included: with [label, table A, table B],
                // tapping table B marks 2.
                state.tables.forEachIndexed { index, item ->
                    if (item is TableSelectItem) {
                        // Both the row and its radio button set the same mark.
                        Row(Modifier.fillMaxWidth().clickable { marked.value = index }.padding(vertical = 8.dp)) {
                            RadioButton(selected = index == marked.value, onClick = { marked.value = index })
                            Text(item.text)
                        }
                    }
                }
                // The button stays disabled while nothing is marked (-1), so onTableSelected never
                // gets a negative index from it.
                ButtonConfirm(
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                    onClick = { component.onTableSelected(marked.value) },
                    text = component.tables.buttonLabel,
                    enabled = marked.value >= 0,
                )
            }
        }
        is InHallTableError -> Text(state.message, Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error)
        else -> CircularProgressIndicator(Modifier.padding(16.dp))
    }
}
