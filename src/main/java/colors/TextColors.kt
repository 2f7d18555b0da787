// The theme package's colors under the names this package's callers import (see theme/ThemeColors.kt).
package colors

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import theme.textColor as themeTextColor
import theme.textPrimary as themeTextPrimary
import theme.textSecondary as themeTextSecondary

val ColorScheme.textColor: Color get() = themeTextColor
val ColorScheme.textPrimary: Color get() = themeTextPrimary
val ColorScheme.textSecondary: Color get() = themeTextSecondary
