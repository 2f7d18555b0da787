package app.compose4

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app's one-line text field with [hint] as its label ([onNext]: the keyboard's action, which the field here has none of). */
@Composable
fun ThemedTextField(
    value: String,
    hint: String,
    modifier: Modifier,
    isError: Boolean,
    interactionSource: MutableInteractionSource,
    onValueChange: (String) -> Unit,
    onNext: KeyboardActionScope.() -> Unit = {},
) {
    OutlinedTextField(value, onValueChange, modifier, label = { Text(hint) }, isError = isError, singleLine = true, interactionSource = interactionSource)
}
