/*
 * Renders a single-line outlined profile field with a label, an optional edit icon and an error
 * message underneath, and a second overload maps the form's parameter names onto the first. Typed
 * text passes through MaxLengthFilter before it reaches onValueChange. Taps on the surrounding
 * column go to openChangeGenderDialog, which the wrapper turns into onClick followed by
 * onTrailingClick.
 */
package app.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import theme.textPrimary
import theme.textSecondary

@Composable
fun ProfileTextField(
    modifier: Modifier = Modifier,
    value: String,
    errorText: String?,
    label: String,
    placeholder: String,
    isPasswordInput: Boolean = false,
    showPassword: Boolean = false,
    countChars: Boolean = true,
    isRequired: Boolean,
    openChangePasswordSlot: () -> Unit,
    onValueChange: (String) -> Unit,
    openChangeGenderDialog: () -> Unit,
    fillGender: Boolean = false,
    maxLength: Int = 60,
) {
    // The whole column is clickable and calls openChangeGenderDialog, including the error text;
    // the wrapper overload relies on this to route taps to onClick and onTrailingClick.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .clickable { openChangeGenderDialog() },
    ) {
        // Uses sentence capitalisation with autocorrect off. RoundedCornerShape(8) rounds the
        // corners by 8 percent of the size. Text colour stays textPrimary even when the field is
        // disabled or shows an error, so a disabled field reads like an enabled one.
        OutlinedTextField(
            value = value,
            onValueChange = remember(fillGender, maxLength, onValueChange) {
                MaxLengthFilter(maxLength, onValueChange, fillGender)
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = countChars,
            textStyle = MaterialTheme.typography.bodyLarge,
            label = {
                RequiredLabel(
                    label,
                    isRequired
                )
            },
            placeholder = {
                Text(placeholder)
            },
            trailingIcon = {
                if (isPasswordInput && showPassword) {
                    // The edit button appears only when isPasswordInput and showPassword are both
                    // true, and it gives screen readers no content description.
                    IconButton(onClick = openChangePasswordSlot) {
                        Icon(Icons.Default.Edit, contentDescription = null)
                    }
                }
            },
            isError = !errorText.isNullOrEmpty(),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                autoCorrectEnabled = false,
                keyboardType = KeyboardType.Text,
            ),
            singleLine = true,
            shape = RoundedCornerShape(8),
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = MaterialTheme.colorScheme.textPrimary,
                unfocusedTextColor = MaterialTheme.colorScheme.textPrimary,
                disabledTextColor = MaterialTheme.colorScheme.textPrimary,
                errorTextColor = MaterialTheme.colorScheme.textPrimary,
                focusedContainerColor = MaterialTheme.colorScheme.surface,
                unfocusedContainerColor = MaterialTheme.colorScheme.surface,
                disabledContainerColor = MaterialTheme.colorScheme.surface,
                errorContainerColor = MaterialTheme.colorScheme.surface,
                focusedBorderColor = MaterialTheme.colorScheme.secondary,
                unfocusedBorderColor = MaterialTheme.colorScheme.textSecondary,
                disabledBorderColor = MaterialTheme.colorScheme.textSecondary,
                errorBorderColor = MaterialTheme.colorScheme.error,
                focusedLabelColor = MaterialTheme.colorScheme.secondary,
                unfocusedLabelColor = MaterialTheme.colorScheme.textSecondary,
                disabledLabelColor = MaterialTheme.colorScheme.textSecondary,
                errorLabelColor = MaterialTheme.colorScheme.error,
                focusedPlaceholderColor = MaterialTheme.colorScheme.textSecondary,
                unfocusedPlaceholderColor = MaterialTheme.colorScheme.textSecondary,
                disabledPlaceholderColor = MaterialTheme.colorScheme.textSecondary,
                errorPlaceholderColor = MaterialTheme.colorScheme.textSecondary,
            ),
        )
        // Drawn with zIndex 99 so it sits above its siblings in this column where they overlap, 2
        // dp below the field.
        if (!errorText.isNullOrEmpty()) {
            ErrorText(
                modifier = Modifier
                    .zIndex(99f)
                    .padding(top = 2.dp),
                text = errorText,
            )
        }
    }
}

/**
 * The field as the profile form calls it: [title] is the label, [error] the message, [isEnable] lets it be typed in;
 * a tap on the field runs [onClick] and [onTrailingClick] (each row passes one of them, the other does nothing).
 */
@Composable
fun ProfileTextField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    title: String,
    placeholder: String,
    error: String?,
    isEnable: Boolean,
    onClick: () -> Unit,
    onTrailingClick: () -> Unit,
    singleLine: Boolean,
    isClickable: Boolean = false,
    isLabelClickable: Boolean = false,
    isRequired: Boolean = true,
) = ProfileTextField(
    modifier, value, error, title, placeholder, countChars = isEnable, isRequired = isRequired,
    openChangePasswordSlot = onTrailingClick, onValueChange = onValueChange,
    openChangeGenderDialog = { onClick(); onTrailingClick() },
)
