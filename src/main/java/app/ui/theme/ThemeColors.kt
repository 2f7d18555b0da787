// The theme package's colors under the names this package's callers import (see theme/ThemeColors.kt).
package app.ui.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.c0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import theme.accentRole
import theme.disabledRole
import theme.secondaryRole
import theme.shadowRole
import theme.textRole
import theme.warningRole

/**
 * Every accessor here ignores its ColorScheme receiver and returns a fixed role from the theme
 * package, so switching schemes does not change these colors; this is the only name for
 * accentRole.
 */
@Composable fun ColorScheme.accentTextColor(): Color = accentRole
val ColorScheme.defaultTextColor: Color get() = textRole
val ColorScheme.hintColor: Color get() = secondaryRole
/**
 * iconTint, mutedTextColor, hintColor and the secondary text names all resolve to secondaryRole,
 * so they cannot be told apart at runtime.
 */
@Composable fun ColorScheme.iconTint(): Color = secondaryRole
@Composable fun ColorScheme.mutedTextColor(): Color = secondaryRole
@Composable fun ColorScheme.primaryText(): Color = textRole
val ColorScheme.primaryTextColor: Color get() = textRole
/**
 * primaryTextColor exists as both a property and a composable function, and call syntax picks
 * between them.
 */
@Composable fun ColorScheme.primaryTextColor(): Color = textRole
val ColorScheme.secondaryTextColor: Color get() = secondaryRole
@Composable fun ColorScheme.secondaryTextColor(): Color = secondaryRole
@Composable fun ColorScheme.shadowColor(): Color = shadowRole
val ColorScheme.textColor: Color get() = textRole
@Composable fun ColorScheme.textColor(): Color = textRole
/**
 * This is the only name that reads disabledRole.
 */
val ColorScheme.textDisabled: Color get() = disabledRole
val ColorScheme.textPrimary: Color get() = textRole
val ColorScheme.textSecondary: Color get() = secondaryRole
/**
 * toColor returns textRole, the same as the primary text names.
 */
@Composable fun ColorScheme.toColor(): Color = textRole
@Composable fun ColorScheme.topBarContentColor(): Color = textRole
@Composable fun ColorScheme.warningColor(): Color = warningRole
