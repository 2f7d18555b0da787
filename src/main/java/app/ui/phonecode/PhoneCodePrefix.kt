package app.ui.phonecode

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui.theme.primaryTextColor
import app.ui.theme.secondaryTextColor

/** The country code before a phone field's digits; dimmed while the field is read-only. */
@Composable
fun PhoneCodePrefix(phoneCode: String, readOnly: Boolean) {
    Text(
        text = phoneCode,
        color = if (readOnly) MaterialTheme.colorScheme.secondaryTextColor() else MaterialTheme.colorScheme.primaryTextColor(),
        style = MaterialTheme.typography.bodyLarge,
    )
}
