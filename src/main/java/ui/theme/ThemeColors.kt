// The theme package's text colour under the name this package's callers import (see theme/ThemeColors.kt).
package ui.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import theme.textRole

@Composable fun ColorScheme.textColor(): Color = textRole
