// The app's text, line and container colors: each is one of Material's color roles of the current
// scheme, so they follow whatever scheme the theme provides. They come in the forms the callers
// use: a ColorScheme property, a composable ColorScheme function, and the decompiled composables'
// form that takes the packed scheme (c0_2) and returns the packed color.
package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.c0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

private fun colorOf(packed: Long) = Color(packed.toULong())

// The roles: text on surfaces (onSurface), its secondary form (onSurfaceVariant), disabled content
// (Material's 38% of the text color), the accent (primary), outlines, containers, warnings (error)
// and shadows (scrim).
internal val ColorScheme.textRole: Color get() = onSurface
internal val ColorScheme.secondaryRole: Color get() = colorOf(packed.s)
internal val ColorScheme.disabledRole: Color get() = onSurface.copy(alpha = 0.38f)
internal val ColorScheme.accentRole: Color get() = primary
internal val ColorScheme.outlineRole: Color get() = outline
internal val ColorScheme.containerRole: Color get() = surfaceContainer
internal val ColorScheme.warningRole: Color get() = error
internal val ColorScheme.shadowRole: Color get() = colorOf(packed.C)

internal val c0_2.textRole: Long get() = q
internal val c0_2.secondaryRole: Long get() = s
internal val c0_2.disabledRole: Long get() = colorOf(q).copy(alpha = 0.38f).value.toLong()
internal val c0_2.accentRole: Long get() = a
internal val c0_2.outlineRole: Long get() = A
internal val c0_2.containerRole: Long get() = E
internal val c0_2.warningRole: Long get() = w
internal val c0_2.shadowRole: Long get() = C

@Composable fun ColorScheme.accentColor(): Color = accentRole
val ColorScheme.accentText: Color get() = accentRole
val ColorScheme.borderColor: Color get() = outlineRole
val ColorScheme.controlBorder: Color get() = outlineRole
fun buttonContainerColor(scheme: c0_2, composer: Composer?): Long = scheme.containerRole
fun captionColor(scheme: c0_2, composer: Composer?): Long = scheme.secondaryRole
val ColorScheme.disabledContainer: Color get() = containerRole
@Composable fun ColorScheme.disabledIconTint(): Color = disabledRole
val ColorScheme.disabledText: Color get() = disabledRole
val ColorScheme.disabledTextColor: Color get() = disabledRole
@Composable fun ColorScheme.disabledTextColor(): Color = disabledRole
val ColorScheme.fieldOutlineColor: Color get() = outlineRole
val ColorScheme.fieldTextColor: Color get() = textRole
@Composable fun ColorScheme.headerContentColor(): Color = textRole
val ColorScheme.iconInactive: Color get() = secondaryRole
val ColorScheme.iconPrimary: Color get() = textRole
val ColorScheme.iconTint: Color get() = secondaryRole
val ColorScheme.mutedBackground: Color get() = containerRole
fun noteColor(scheme: c0_2, composer: Composer?): Long = scheme.secondaryRole
@Composable fun ColorScheme.placeholderColor(): Color = secondaryRole
@Composable fun ColorScheme.primaryContentColor(): Color = textRole
val ColorScheme.primaryText: Color get() = textRole
val ColorScheme.primaryTextColor: Color get() = textRole
@Composable fun ColorScheme.primaryTextColor(): Color = textRole
fun primaryTextColor(scheme: c0_2, composer: Composer?): Long = scheme.textRole
val ColorScheme.radioUnselected: Color get() = outlineRole
val ColorScheme.secondaryButton: Color get() = containerRole
@Composable fun ColorScheme.secondaryContentColor(): Color = secondaryRole
val ColorScheme.secondaryText: Color get() = secondaryRole
val ColorScheme.secondaryTextColor: Color get() = secondaryRole
@Composable fun ColorScheme.secondaryTextColor(): Color = secondaryRole
fun secondaryTextColor(scheme: c0_2, composer: Composer?): Long = scheme.secondaryRole
val ColorScheme.selectedBackground: Color get() = containerRole
val ColorScheme.shadowColor: Color get() = shadowRole
val ColorScheme.stopListLabelBackground: Color get() = containerRole
val ColorScheme.tertiaryText: Color get() = secondaryRole
@Composable fun ColorScheme.textAccent(): Color = accentRole
val ColorScheme.textColor: Color get() = textRole
val ColorScheme.textDisabled: Color get() = disabledRole
@Composable fun ColorScheme.textColor(): Color = textRole
val ColorScheme.textMuted: Color get() = secondaryRole
val ColorScheme.textPrimary: Color get() = textRole
@Composable fun ColorScheme.textPrimary(): Color = textRole
val ColorScheme.textSecondary: Color get() = secondaryRole
val ColorScheme.textTertiary: Color get() = secondaryRole
fun titleColor(scheme: c0_2, composer: Composer?): Long = scheme.textRole
@Composable fun ColorScheme.titleTextColor(): Color = textRole
@Composable fun ColorScheme.unselectedBorderColor(): Color = outlineRole
@Composable fun ColorScheme.unselectedTextColor(): Color = secondaryRole

/** The title and body text colors in the packed form, as ScreenContentLambda calls them. */
object ChannelFactory {
    @JvmStatic fun titleColor(scheme: c0_2, composer: Composer?): Long = scheme.textRole
    @JvmStatic fun bodyColor(scheme: c0_2, composer: Composer?): Long = scheme.textRole
}

/** The same colors in the decompiled composables' packed form. */
object ThemeColors {
    fun primaryText(scheme: c0_2, composer: Composer?): Long = scheme.textRole
    fun primaryTextColor(scheme: c0_2, composer: Composer?): Long = scheme.textRole
    fun textColor(scheme: c0_2, composer: Composer?): Long = scheme.textRole
    fun textPrimary(scheme: c0_2, composer: Composer?): Long = scheme.textRole
    fun textSecondary(scheme: c0_2, composer: Composer?): Long = scheme.secondaryRole

    // The support chat's visitor bubble in the dark and the light system theme, and its time.
    val bubbleDark = Color(0xFF3A3A3C)
    val bubbleLight = Color(0xFFE9E9EB)
    val timeText = Color(0xFF8E8E93)

    // The birthday present card's gradient: the banners' one.
    val gradientStart = colors.BannerGradientStart
    val gradientEnd = colors.BannerGradientEnd
}

/** The color an image shows while it loads, from the packed scheme. */
fun c0_2.placeholderColor(): Color = colorOf(secondaryRole)
