package designsystem

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import theme.accentRole
import theme.secondaryRole
import theme.textRole

// The design system's text and accent colours, from the theme's colour roles.
val ColorScheme.primaryText: Color get() = textRole
val ColorScheme.secondaryText: Color get() = secondaryRole
val ColorScheme.hintText: Color get() = secondaryRole
val ColorScheme.accent: Color get() = accentRole

/** A field for a one-time code of [length] digits; longer input is cut to [length]. */
@Composable
fun CodeTextField(value: String, onValueChange: (String) -> Unit, length: Int, modifier: Modifier = Modifier, isError: Boolean = false) {
    OutlinedTextField(
        value = value,
        onValueChange = { onValueChange(it.filter(Char::isDigit).take(length)) },
        modifier = modifier,
        isError = isError,
        singleLine = true,
    )
}
