package app.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The profile's birthday: digits and [separator]s, at most as many characters as [mask] has; [format] (when
 * given) shows while it is empty, else [placeholder]; [error] shows below.
 */
@Composable
fun BirthdayField(
    date: String,
    modifier: Modifier,
    mask: String,
    separator: Char,
    title: String,
    placeholder: String,
    isEnabled: Boolean,
    format: String?,
    error: String?,
    onDateChange: (String) -> Unit,
) {
    Column(modifier.fillMaxWidth()) {
        OutlinedTextField(
            value = date,
            onValueChange = { onDateChange(it.filter { c -> c.isDigit() || c == separator }.take(mask.length)) },
            enabled = isEnabled,
            label = { RequiredLabel(title, false) },
            placeholder = { Text(format ?: placeholder) },
            isError = !error.isNullOrEmpty(),
            singleLine = true,
        )
        if (!error.isNullOrEmpty()) ErrorText(text = error)
    }
}
