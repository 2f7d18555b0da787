/*
 * Renders the content of an ExposedDropdownMenuBox: a read-only text field showing the selected
 * item's text with an arrow icon over its right edge, and, when options exist, a menu of those
 * options beneath it. The box passes its scope to invoke, which uses it both to anchor the field
 * with menuAnchor and to open ExposedDropdownMenu. Expansion state stays with the caller: the
 * class only reads expanded and reports wanted changes through onExpandedChange. Picking an item
 * calls onOptionSelected and then asks to close, and a null options list disables the field and
 * leaves out the menu.
 */
package ui.order

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.text.model.DisplayItem
import theme.accentColor
import theme.primaryTextColor
import theme.secondaryTextColor

/**
 * Every input is a read-only property read during invoke, so showing a new selection, list or
 * expansion state requires building a new instance with the new values.
 */
class ExposedDropdownContentLambda(
    val modifier: Modifier,
    val options: List<DisplayItem>?,
    val expanded: Boolean,
    val onExpandedChange: (Boolean) -> Unit,
    val selectedOption: DisplayItem?,
    val label: String,
    val onOptionSelected: (DisplayItem) -> Unit,
) : @Composable (ExposedDropdownMenuBoxScope) -> Unit {

    /**
     * The scope comes from the enclosing ExposedDropdownMenuBox; menuAnchor and
     * ExposedDropdownMenu are only reachable through it.
     */
    @Composable
    override fun invoke(scope: ExposedDropdownMenuBoxScope) {
        // The Box exists so the trailing icon can be placed over the field's right edge with align
        // instead of being passed to the TextField.
        Box(modifier = modifier.fillMaxWidth()) {
            // With no selection the field shows an empty string, so the label alone is visible.
            val selectedText = selectedOption?.displayText ?: ""

            // onValueChange drops any input and readOnly blocks typing, so the shown text changes
            // only when selectedOption changes.
            TextField(
                value = selectedText,
                onValueChange = {},
                readOnly = true,
                label = {
                    Text(label)
                },
                modifier = with(scope) { Modifier.menuAnchor() }
                    .fillMaxWidth(),
                enabled = options != null,
                textStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium),
                singleLine = true,
                shape = RoundedCornerShape(8.dp),
                colors = TextFieldDefaults.colors(
                    unfocusedTextColor = MaterialTheme.colorScheme.primaryTextColor(),
                    disabledTextColor = MaterialTheme.colorScheme.secondaryTextColor(),
                    focusedTextColor = MaterialTheme.colorScheme.primaryTextColor(),
                    disabledIndicatorColor = MaterialTheme.colorScheme.secondary,
                    focusedLeadingIconColor = MaterialTheme.colorScheme.secondaryTextColor(),
                    errorIndicatorColor = MaterialTheme.colorScheme.secondary,
                    unfocusedContainerColor = MaterialTheme.colorScheme.surface,
                    focusedContainerColor = MaterialTheme.colorScheme.surface,
                    cursorColor = MaterialTheme.colorScheme.secondary,
                    errorCursorColor = MaterialTheme.colorScheme.secondary,
                    focusedIndicatorColor = MaterialTheme.colorScheme.accentColor(),
                    disabledLeadingIconColor = MaterialTheme.colorScheme.secondary,
                    errorLeadingIconColor = MaterialTheme.colorScheme.secondary,
                    focusedTrailingIconColor = MaterialTheme.colorScheme.accentColor(),
                ),
            )

            // The icon only reflects expanded; the padding moves it down and in so it sits inside
            // the field's bounds.
            ExposedDropdownMenuDefaults.TrailingIcon(
                expanded = expanded,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(top = 8.dp, end = 4.dp),
            )
        }

        // A null list composes no menu at all, which matches the field being disabled by enabled =
        // options != null.
        if (options != null) {
            // Dismissing, for example by tapping outside, only calls onExpandedChange(false); the
            // menu stays open until the caller passes expanded = false.
            scope.ExposedDropdownMenu(
                expanded = expanded,
                onDismissRequest = {
                    onExpandedChange(false)
                },
                modifier = Modifier.background(MaterialTheme.colorScheme.surface, RectangleShape),
            ) {
                // One row per element in list order, duplicates included; a click reports the item
                // first and then requests collapse.
                options.forEach { displayItem ->
                    DropdownMenuItem(
                        text = {
                            Text(displayItem.displayText)
                        },
                        onClick = {
                            onOptionSelected(displayItem)
                            onExpandedChange(false)
                        }
                    )
                }
            }
        }
    }
}
