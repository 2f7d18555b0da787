package app.ui.changecontact

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.di6.PhoneConstants

/**
 * A phone field after the country code: it keeps digits only, as many as [mask] has [maskChar]s;
 * [hint] shows while it is empty.
 */
@Composable
fun PhoneNumberField(
    phone: String,
    label: String,
    modifier: Modifier,
    isError: Boolean,
    enabled: Boolean,
    mask: String,
    hint: String,
    maskChar: Char,
    onValueChange: (String) -> Unit,
    interactionSource: MutableInteractionSource,
    onNext: KeyboardActionScope.() -> Unit = {},
) {
    OutlinedTextField(
        value = phone,
        onValueChange = { onValueChange(it.filter(Char::isDigit).take(mask.count { c -> c == maskChar })) },
        modifier = modifier,
        enabled = enabled,
        label = { Text(label) },
        placeholder = { Text(hint) },
        prefix = { Text(PhoneConstants.PHONE_PREFIX) },
        isError = isError,
        singleLine = true,
    )
}
