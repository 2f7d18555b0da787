/*
 * Renders the body of a Material3 exposed dropdown menu box as a read-only outlined field with the
 * menu attached below it. invoke builds one shared field-and-menu composable, then picks the text
 * to show from item according to kind. It forwards options, onSelect, the expanded state and a
 * kind code of 0 to 3 to ExposedDropdownItems. The expanded MutableState is shared: the trailing
 * icon and the menu read it, dismissing the menu sets it to false, and ExposedDropdownItems also
 * receives it.
 */
package app.reservation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import feedback2.Theme
import app.reservation.slot.Restaurant
import theme.fieldOutlineColor
import theme.fieldTextColor
import app.vacancy.ReservationDay
import app.vacancy.ReservationTime

/**
 * Content of an exposed dropdown: a read-only outlined field showing the selected item
 * and the menu listing [options]. [kind] selects the item type (0 restaurant, 1 theme,
 * 2 time, otherwise day).
 */
class DropdownContent(
    val item: Any?,
    val label: String,
    val expanded: MutableState<Boolean>,
    val options: List<Any?>,
    val onSelect: (Any?) -> Unit,
    val kind: Int
) : @Composable (ExposedDropdownMenuBoxScope) -> Unit {

    @Composable
    override fun invoke(scope: ExposedDropdownMenuBoxScope) {
        // The properties are copied into locals here, and the lambdas below capture these locals.
        val optionsLocal = options

        val onSelectLocal = onSelect

        val labelLocal = label

        val expandedState = expanded

        // menuAnchor is only available inside the box scope, which is why with(scope) is used; it
        // makes the field the anchor that the menu positions itself against.
        val menuModifier = with(scope) { Modifier.fillMaxWidth().menuAnchor() }
        // Each kind branch calls this same lambda with only its label and kind code, so the field
        // styling and menu wiring exist once. Because the field is read-only and onValueChange
        // ignores input, its text changes only when item changes.
        val fieldContent: @Composable (String, Int) -> Unit = { text, optionsKind ->
            OutlinedTextField(
                value = text,
                onValueChange = {},
                modifier = menuModifier,
                readOnly = true,
                textStyle = MaterialTheme.typography.bodyLarge,
                label = { Text(labelLocal) },
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expandedState.value) },
                singleLine = true,
                shape = RoundedCornerShape(8),
                colors = ExposedDropdownMenuDefaults.outlinedTextFieldColors(
                    focusedTextColor = MaterialTheme.colorScheme.fieldTextColor,
                    focusedContainerColor = MaterialTheme.colorScheme.surface,
                    unfocusedContainerColor = MaterialTheme.colorScheme.surface,
                    focusedBorderColor = MaterialTheme.colorScheme.secondary,
                    unfocusedBorderColor = MaterialTheme.colorScheme.fieldOutlineColor,
                    focusedTrailingIconColor = MaterialTheme.colorScheme.secondary,
                    unfocusedTrailingIconColor = MaterialTheme.colorScheme.fieldOutlineColor,
                    focusedLabelColor = MaterialTheme.colorScheme.secondary,
                    unfocusedLabelColor = MaterialTheme.colorScheme.fieldOutlineColor,
                    errorLabelColor = MaterialTheme.colorScheme.error
                )
            )

            scope.ExposedDropdownMenu(
                expanded = expandedState.value,
                onDismissRequest = { expandedState.value = false },
                modifier = Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface),
                content = ExposedDropdownItems(optionsLocal, onSelectLocal, expandedState, optionsKind)
            )
        }


        when (kind) {
            // Kinds 0 and 2 and the fallback accept a null item and then show an empty field.
            0 -> {
                val item = item as Restaurant?
                val label = item?.name.orEmpty()
                fieldContent(label, 0)
            }
            1 -> {
                // Kind 1 is the only branch with a non-null cast, so a null item or a non-Theme
                // item throws here.
                val item = item as Theme
                val label = item.title
                fieldContent(label, 1)
            }
            2 -> {
                val item = item as ReservationTime?
                val label = item?.time.orEmpty()
                fieldContent(label, 2)
            }
            else -> {
                // Any kind outside 0 to 2 lands here; for example, kind 7 is passed on as 3, so
                // ExposedDropdownItems only ever sees codes 0 to 3.
                val item = item as ReservationDay?
                val label = item?.text.orEmpty()
                fieldContent(label, 3)
            }
        }

    }
}
