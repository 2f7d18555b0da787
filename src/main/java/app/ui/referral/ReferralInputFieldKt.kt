/*
 * Provides the single-line outlined text field used by the referral code screen, with a label,
 * placeholder, trailing icon and an optional error line below. The error string drives the field's
 * error styling, while the separate isError flag is only passed to the trailing icon and decides
 * whether the error line is shown. Text colors stay textPrimary in every state, so only the
 * border, label, cursor and trailing icon colors change with focus or error.
 */
package app.ui.referral

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.profile.ErrorText
import app.theme.textHint
import app.theme.textPrimary

@Composable
internal fun LabeledTextField(
    modifier: Modifier?,
    value: String,
    error: String?,
    placeholder: String,
    isError: Boolean,
    label: String,
    onValueChange: (String) -> Unit,
) {
    // The context is captured here and handed to ReferralCodeTrailingIcon together with the
    // current value and isError.
    val context = LocalContext.current
    Column {
        // Every edit is forwarded unfiltered, and the shown text changes only when the caller
        // passes the new value back. Error styling is on whenever error is non-null and non-empty,
        // regardless of isError.
        OutlinedTextField(
            value = value,
            onValueChange = { onValueChange(it) },
            modifier = Modifier.fillMaxWidth(),
            textStyle = MaterialTheme.typography.bodyLarge,
            label = { Text(label) },
            trailingIcon = { ReferralCodeTrailingIcon(context, value, isError) },
            placeholder = { Text(placeholder) },
            isError = !error.isNullOrEmpty(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
            singleLine = true,
            shape = RoundedCornerShape(8.dp),
            colors =
                OutlinedTextFieldDefaults.colors(
                    focusedTextColor = MaterialTheme.colorScheme.textPrimary(),
                    unfocusedTextColor = MaterialTheme.colorScheme.textPrimary(),
                    disabledTextColor = MaterialTheme.colorScheme.textPrimary(),
                    errorTextColor = MaterialTheme.colorScheme.textPrimary(),
                    focusedContainerColor = MaterialTheme.colorScheme.surface,
                    unfocusedContainerColor = MaterialTheme.colorScheme.surface,
                    disabledContainerColor = MaterialTheme.colorScheme.surface,
                    errorContainerColor = MaterialTheme.colorScheme.surface,
                    cursorColor = MaterialTheme.colorScheme.secondary,
                    focusedBorderColor = MaterialTheme.colorScheme.secondary,
                    focusedLabelColor = MaterialTheme.colorScheme.secondary,
                    errorBorderColor = MaterialTheme.colorScheme.error,
                    focusedTrailingIconColor = MaterialTheme.colorScheme.secondary,
                    errorLabelColor = MaterialTheme.colorScheme.error,
                    unfocusedBorderColor = MaterialTheme.colorScheme.textHint(),
                    focusedPrefixColor = MaterialTheme.colorScheme.secondary,
                    unfocusedLabelColor = MaterialTheme.colorScheme.textPrimary(),
                    unfocusedTrailingIconColor = MaterialTheme.colorScheme.textPrimary(),
                    unfocusedPrefixColor = MaterialTheme.colorScheme.textPrimary(),
                    errorTrailingIconColor = MaterialTheme.colorScheme.textPrimary(),
                ),
        )
        // The error text below the field is hidden while the flag is set
        if (!error.isNullOrEmpty() && !isError) {
            // isNullOrEmpty's contract smart-casts error to a non-null String here. For example,
            // error "Invalid" with isError true shows the red outline but no message, while with
            // isError false it shows both.
            ErrorText(
                text = error,
                modifier = Modifier.padding(top = 4.dp),
            )
        }
    }
}
