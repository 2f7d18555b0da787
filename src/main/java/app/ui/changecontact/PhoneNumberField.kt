/*
 * Renders a single-line phone-number text field that stores only raw digits and draws them through
 * a mask. The caller owns the digit string. Each edit passes through a digits-only filter that
 * trims it to the mask's placeholder count before it reaches onValueChange. The field shows a new
 * value only once the caller passes it back as phone. The label row comes from PhoneLabelContent
 * and the dialling-code prefix from PhoneCodePrefix, while MaskVisualTransformation changes only
 * how the digits are displayed, not the value handed to the caller.
 */
package app.ui.changecontact

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import masking.MaskVisualTransformation
import app.ui.phonecode.PhoneCodePrefix
import app.ui.theme.primaryTextColor
import app.ui.theme.secondaryTextColor
import kotlin.text.Regex

@Composable
fun PhoneNumberInput(
  phone: String,
  phoneCode: String,
  modifier: Modifier = Modifier,
  isError: Boolean,
  readOnly: Boolean,
  mask: String,
  label: String,
  maskChar: Char,
  supportingText: String? = null,
  onValueChange: (String) -> Unit,
  interactionSource: MutableInteractionSource,
  onNext: KeyboardActionScope.() -> Unit = remember { {} }
) {
  // The pattern is anchored at both ends, so the whole text must be digits; an empty string also
  // matches, which lets a cleared field be passed on.
  val REGEX = remember { Regex("^\\d*\$") }
  // The value is rebuilt from phone on each recomposition with the cursor placed after the last
  // digit, so after every update the cursor sits at the end of the number.
  val tvs = TextFieldValue(phone, TextRange(phone.length))
  val txtStyle = MaterialTheme.typography.j
  // Accepts digits only and cuts the input to the number of placeholders in the mask
  val filter2: (TextFieldValue) -> Unit = remember(REGEX, onValueChange, mask, maskChar) {
    { value ->
      if (value.text.matches(REGEX)) {
        // With mask "+7 (###) ###" and maskChar '#' there are 6 placeholders, so typing or pasting
        // "12345678" passes on "123456"; text already within the limit goes through unchanged.
        val normalizedValue = value.text.take(mask.count { it == maskChar })
        // Any edit containing a non-digit never reaches this call, so the caller's phone stays as
        // it was and the field keeps showing the previous number.
        onValueChange(normalizedValue)
      }
    }
  }
  
  // The Phone keyboard type still offers symbols such as '+' or '-', which the filter drops.
  // readOnly leaves the field enabled and is also handed to PhoneCodePrefix. The supporting text
  // is drawn inside the label row, so the field's own supportingText slot stays null.
  TextField(
    value = tvs,
    onValueChange = filter2,
    modifier = modifier,
    enabled = true,
    readOnly = readOnly,
    textStyle = txtStyle,
    label = {
      PhoneLabelContent(label, supportingText)
    },
    placeholder = null,
    leadingIcon = null,
    trailingIcon = null,
    prefix = {
      PhoneCodePrefix(phoneCode, readOnly)
    },
    suffix = null,
    supportingText = null,
    isError = isError,
    visualTransformation = MaskVisualTransformation(mask, maskChar),
    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
    keyboardActions = KeyboardActions(onNext = onNext),
    singleLine = true,
    maxLines = 1,
    minLines = 1,
    interactionSource = interactionSource,
    shape = RoundedCornerShape(8.dp),
    colors = TextFieldDefaults.colors(
      focusedTextColor = MaterialTheme.colorScheme.primaryTextColor,
      disabledTextColor = MaterialTheme.colorScheme.primaryTextColor,
      unfocusedTextColor = MaterialTheme.colorScheme.primaryTextColor,
      disabledContainerColor = MaterialTheme.colorScheme.p,
      focusedContainerColor = MaterialTheme.colorScheme.p,
      unfocusedContainerColor = MaterialTheme.colorScheme.p,
      errorIndicatorColor = MaterialTheme.colorScheme.w,
      errorTextColor = MaterialTheme.colorScheme.w,
      errorContainerColor = MaterialTheme.colorScheme.p,
      focusedIndicatorColor = MaterialTheme.colorScheme.f,
      unfocusedIndicatorColor = MaterialTheme.colorScheme.secondaryTextColor,
      disabledIndicatorColor = MaterialTheme.colorScheme.secondaryTextColor,
      focusedLabelColor = MaterialTheme.colorScheme.f,
      unfocusedLabelColor = MaterialTheme.colorScheme.secondaryTextColor,
      errorLabelColor = MaterialTheme.colorScheme.w,
      disabledLabelColor = MaterialTheme.colorScheme.secondaryTextColor,
      focusedPrefixColor = MaterialTheme.colorScheme.primaryTextColor,
      unfocusedPrefixColor = MaterialTheme.colorScheme.primaryTextColor,
      errorPrefixColor = MaterialTheme.colorScheme.w,
      disabledPrefixColor = MaterialTheme.colorScheme.primaryTextColor,
    ),
  )
}
