package app.common

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import theme.textRole

/** The text color of an input field's value: the scheme's text role, as the other text colors (theme/ThemeColors.kt). */
@Composable
fun ColorScheme.inputTextColor(): Color = textRole
