/*
 * Shows a phone number as an outlined field that cannot be typed into, with a required marker in
 * its label and an edit icon whose press runs onClick. The field is disabled, so the icon is the
 * only interaction, and its disabled colors match the enabled ones so it does not look greyed out.
 * ContactInputField exposes the same field under a different parameter order.
 */
package app.ui.changecontact

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import app.theme.fieldOutline
import app.theme.textPrimary

/**
 * Edits go through onClick rather than the field itself; value is displayed exactly as given.
 */
@Composable
fun PhoneField(value: String, modifier: Modifier, labelPhone: String, onClick: () -> Unit) {
    // onValueChange does nothing because enabled is false; each disabled color is set to the same
    // value as the focused and unfocused ones, and RoundedCornerShape(12) rounds corners by 12
    // percent of the shorter side.
    OutlinedTextField(
        value = value,
        onValueChange = {},
        modifier = modifier.fillMaxWidth(),
        enabled = false,
        textStyle = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Medium),
        label = {
            // label with a required-field marker
            Row {
                Text(text = labelPhone)
                // The asterisk uses the theme's error color to mark the field as required.
                Text(text = "*", color = MaterialTheme.colorScheme.error)
            }
        },
        trailingIcon = {
            IconButton(onClick = onClick) {
                // A null content description leaves the icon without a spoken label for screen
                // readers.
                Icon(imageVector = Icons.Default.Edit, contentDescription = null)
            }
        },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        shape = RoundedCornerShape(12),
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = MaterialTheme.colorScheme.textPrimary,
            unfocusedTextColor = MaterialTheme.colorScheme.textPrimary,
            disabledTextColor = MaterialTheme.colorScheme.textPrimary,
            focusedContainerColor = MaterialTheme.colorScheme.surface,
            unfocusedContainerColor = MaterialTheme.colorScheme.surface,
            disabledContainerColor = MaterialTheme.colorScheme.surface,
            cursorColor = MaterialTheme.colorScheme.secondary,
            focusedBorderColor = MaterialTheme.colorScheme.fieldOutline,
            focusedLabelColor = MaterialTheme.colorScheme.secondary,
            unfocusedBorderColor = MaterialTheme.colorScheme.fieldOutline,
            disabledBorderColor = MaterialTheme.colorScheme.fieldOutline,
            unfocusedLabelColor = MaterialTheme.colorScheme.fieldOutline,
            disabledLabelColor = MaterialTheme.colorScheme.fieldOutline,
            focusedTrailingIconColor = MaterialTheme.colorScheme.fieldOutline,
            unfocusedTrailingIconColor = MaterialTheme.colorScheme.fieldOutline,
            disabledTrailingIconColor = MaterialTheme.colorScheme.fieldOutline,
            unfocusedPlaceholderColor = MaterialTheme.colorScheme.fieldOutline
        )
    )
}

/** [PhoneField] as the profile form calls it: [title] is its label, [onClick] opens the main contact change. */
object ContactInputField {
    /**
     * Reorders arguments: title becomes labelPhone and modifier moves ahead of it.
     */
    @Composable
    fun PhoneField(phone: String, title: String, modifier: Modifier, onClick: () -> Unit) =
        app.ui.changecontact.PhoneField(phone, modifier, title, onClick)
}
