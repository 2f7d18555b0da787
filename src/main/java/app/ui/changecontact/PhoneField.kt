package app.ui.changecontact

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import app.di6.PhoneConstants

/**
 * A phone field after the country code: it keeps digits only, as many as [mask] has [maskChar]s;
 * [hint] shows while it is empty, and [supportingText] below it.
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
    supportingText: String? = null,
) {
    OutlinedTextField(
        value = phone,
        onValueChange = { onValueChange(it.filter(Char::isDigit).take(mask.count { c -> c == maskChar })) },
        modifier = modifier,
        enabled = enabled,
        label = { Text(label) },
        placeholder = { Text(hint) },
        prefix = { Text(PhoneConstants.PHONE_PREFIX) },
        supportingText = supportingText?.let { { Text(it) } },
        isError = isError,
        singleLine = true,
        interactionSource = interactionSource,
    )
}

/** The field as the main contact screen calls it: [placeholder] is the mask, [limitChar] its digit mark; typed in unless [readOnly]. */
@Composable
fun PhoneNumberField(
    value: String,
    label: String,
    modifier: Modifier = Modifier,
    isError: Boolean,
    readOnly: Boolean,
    placeholder: String,
    hint: String,
    limitChar: Char,
    externalFocus: FocusRequester?,
    onCallbackFilteredValue: (String) -> Unit,
    interactionSource: MutableInteractionSource,
    supportingText: String?,
) = PhoneNumberField(value, label, if (externalFocus != null) modifier.focusRequester(externalFocus) else modifier, isError, !readOnly, placeholder, hint, limitChar, onCallbackFilteredValue, interactionSource, supportingText = supportingText)

/** The field as the receipt's e-mail calls it: [requiredMark] after the label, and the error mark while [isDisabled] (the required value is missing). */
@Composable
fun PhoneNumberField(
    value: String,
    label: String,
    requiredMark: String,
    isDisabled: Boolean,
    onValueChange: (String) -> Unit,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(label + requiredMark) },
        isError = isDisabled,
        singleLine = true,
    )
}
