/*
 * Draws a full-width outlined text field that shows a promo code, with a check-icon button at its
 * trailing end, and hands that button's click to onClick. Typed input never reaches any state,
 * because onValueChange is MappingLambda(0), whose kind 0 ignores its argument and returns Unit.
 * Text, container, border, cursor and label colours are fixed to the same colour-scheme entries
 * whether the field is focused or not.
 */
package app.links

import L0.i_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import app.common.inputTextColor

/**
 * What is shown always equals promocode. The only way to change the displayed text is for the
 * caller to recompose this function with a new value.
 */
@Composable
internal fun promoCodeInput (
    promocode: String,
    modifier: Modifier = Modifier,
    label: String,
    onClick: () -> Unit,
) {
    // remember keeps a single MappingLambda instance across recompositions, so the same listener
    // object is passed each time. RoundedCornerShape(12) with an Int sets 12 percent corners.
    OutlinedTextField(
        value = promocode,
        // The field is read-only from the user's side: edits are ignored.
        onValueChange = remember { MappingLambda(0) as (String) -> Unit },
        modifier = modifier.padding(vertical = 16.dp).fillMaxWidth(),
        textStyle = MaterialTheme.typography.k.copy(fontWeight = i_2.e),
        label = { Text(label) },
        trailingIcon = {
            IconButton(onClick = onClick) {
                // With contentDescription null, accessibility services get no label for the check
                // icon.
                Icon(Icons.Filled.Check, contentDescription = null)
            }
        },
        keyboardOptions =
            KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
        shape = RoundedCornerShape(12),
        colors =
            OutlinedTextFieldDefaults.colors(
                focusedTextColor = MaterialTheme.colorScheme.inputTextColor(),
                unfocusedTextColor = MaterialTheme.colorScheme.inputTextColor(),
                focusedContainerColor = MaterialTheme.colorScheme.p,
                unfocusedContainerColor = MaterialTheme.colorScheme.p,
                disabledContainerColor = MaterialTheme.colorScheme.p,
                cursorColor = MaterialTheme.colorScheme.f,
                focusedBorderColor = MaterialTheme.colorScheme.f,
                unfocusedBorderColor = MaterialTheme.colorScheme.f,
                disabledBorderColor = MaterialTheme.colorScheme.f,
                focusedLabelColor = MaterialTheme.colorScheme.f,
                unfocusedLabelColor = MaterialTheme.colorScheme.f,
            ),
    )
}
