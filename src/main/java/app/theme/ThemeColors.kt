// The theme package's colors under the names this package's callers import (see theme/ThemeColors.kt).
package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.c0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import theme.accentRole
import theme.containerRole
import theme.disabledRole
import theme.outlineRole
import theme.secondaryRole
import theme.textRole

/**
 * Several names below resolve to the same theme role; for example, secondaryRole backs eight of
 * them, so changing that role recolours all of them at once.
 */
val ColorScheme.buttonContainer: Color get() = containerRole
val ColorScheme.fieldOutline: Color get() = outlineRole
@Composable fun ColorScheme.iconColor(): Color = secondaryRole
val ColorScheme.labelTextColor: Color get() = secondaryRole
val ColorScheme.placeholderColor: Color get() = secondaryRole
@Composable fun ColorScheme.primaryText(): Color = textRole
@Composable fun ColorScheme.primaryTextColor(): Color = textRole
@Composable fun ColorScheme.secondaryButtonColor(): Color = containerRole
val ColorScheme.secondaryText: Color get() = secondaryRole
@Composable fun ColorScheme.secondaryTextColor(): Color = secondaryRole
val ColorScheme.textAccent: Color get() = accentRole
/**
 * textColor exists both as a property and as a function; Kotlin keeps them apart, and callers pick
 * one by writing textColor or textColor().
 */
val ColorScheme.textColor: Color get() = textRole
@Composable fun ColorScheme.textColor(): Color = textRole
val ColorScheme.textDisabled: Color get() = disabledRole
@Composable fun ColorScheme.textHint(): Color = secondaryRole
/**
 * textPrimary and textSecondary follow the same pattern: property and function forms give the same
 * role.
 */
val ColorScheme.textPrimary: Color get() = textRole
@Composable fun ColorScheme.textPrimary(): Color = textRole
val ColorScheme.textSecondary: Color get() = secondaryRole
@Composable fun ColorScheme.textSecondary(): Color = secondaryRole
val ColorScheme.titleTextColor: Color get() = textRole

/** The same colors in the decompiled composables' packed form. */
object ThemeColors {
    /**
     * The composer is never read; the result is the scheme's textRole as a Long.
     */
    fun textColor(scheme: c0_2, composer: Composer?): Long = scheme.textRole
}

/** A text color derived from the scheme's (f) color at a lower emphasis. */
fun derivedColor(scheme: c0_2): Color = Color(scheme.f.toULong()).copy(alpha = 0.6f)
