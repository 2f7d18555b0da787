// Stand-in for Compose material3's buttons, icons, progress indicators and dividers. A button records
// its onClick in ScreenActions, labeled by the texts its content shows, and runs its content with a
// RowScope; an icon keeps its painter in the modifier chain; nothing is drawn. The shrunk names the
// decompiled bodies call (colors as packed longs, dp as floats, then composer, changed flags and the
// default mask): F_2 ButtonColors, G_2 ButtonDefaults, S_2 CardElevation, J0_2.a Icon(painter),
// U1_2.b CircularProgressIndicator, and Y1_2 (c Button, i TextButton, f IconButton, h SnackbarHost,
// k buttonColors, l cardElevation, o the color scheme, q the typography).
package androidx.compose.material3

import androidx.compose.foundation.clicks
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.a0_2
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ScreenActions
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.named
import androidx.compose.ui.unit.Dp

private object ButtonRowScope : RowScope

private fun Int.given(bit: Int) = this and (1 shl bit) == 0

private fun color(value: Long) = Color(value.toULong())

/** ButtonColors (shrunk F_2). */
@Immutable
data class F_2(val containerColor: Color, val contentColor: Color, val disabledContainerColor: Color, val disabledContentColor: Color)

typealias ButtonColors = F_2

/** ButtonDefaults (shrunk G_2): `a` the content padding, a(...) buttonColors. */
object G_2 {
    @JvmField val a: a0_2 = a0_2(24f, 8f, 24f, 8f)
    val ContentPadding: PaddingValues get() = a

    @Composable
    fun buttonColors(
        containerColor: Color = Color.Unspecified,
        contentColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Unspecified,
        disabledContentColor: Color = Color.Unspecified,
    ): ButtonColors {
        val scheme = f0_2.a.current
        fun or(c: Color, default: Color) = if (c == Color.Unspecified) default else c
        return F_2(
            or(containerColor, color(scheme.a)), or(contentColor, color(scheme.b)),
            or(disabledContainerColor, color(scheme.q).copy(alpha = 0.12f)), or(disabledContentColor, color(scheme.q).copy(alpha = 0.38f)),
        )
    }

    /** buttonColors(containerColor, contentColor) with its default mask. */
    @JvmStatic
    fun a(containerColor: Long, contentColor: Long, composer: Composer, mask: Int): F_2 = buttonColors(
        if (mask.given(0)) color(containerColor) else Color.Unspecified,
        if (mask.given(1)) color(contentColor) else Color.Unspecified,
    )
}

typealias ButtonDefaults = G_2

/** CardElevation (shrunk S_2). */
@Immutable
data class S_2(val defaultElevation: Dp)

typealias CardElevation = S_2

object CardDefaults {
    /**
     * Material3's cardElevation also takes pressed, focused, hovered, dragged and disabled
     * elevations; this stub keeps only the default one.
     */
    @Composable
    fun cardElevation(defaultElevation: Dp = Dp(1f)): CardElevation = S_2(defaultElevation)
}

@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RoundedCornerShape(Dp(20f)),
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit,
) {
    // Unlike material3's Button, which draws a Surface in its container color and shape and pads
    // its content by contentPadding, this stub ignores shape, containerColor and contentPadding.
    // It only gives its content the enabled or disabled content color.
    ScreenActions.around(onClick, enabled) {
        modifier.clicks {
            val contentColor = if (enabled) colors.contentColor else colors.disabledContentColor
            CompositionLocalProvider(LocalContentColor provides contentColor) { ButtonRowScope.content() }
        }
    }
}

@Composable
fun TextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit,
) {
    // Material3's TextButton and IconButton give their content their colors' content color. These
    // stubs give none, so the content reads whatever LocalContentColor surrounds the button.
    ScreenActions.around(onClick, enabled) { modifier.clicks { ButtonRowScope.content() } }
}

@Composable
fun IconButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable () -> Unit) {
    ScreenActions.around(onClick, enabled) { modifier.clicks { content() } }
}

@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) {
    modifier.named("icon", painter, contentDescription, tint).clicks {}
}

@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) {
    modifier.named("icon", imageVector, contentDescription, tint).clicks {}
}

object J0_2 {
    /** Icon(painter, contentDescription, modifier, tint) with its default mask. */
    @JvmStatic
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
        Icon(painter, contentDescription, if (mask.given(2) && modifier != null) modifier else Modifier,
            if (mask.given(3)) color(tint) else LocalContentColor.current)
}

@Composable
fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    strokeWidth: Dp = Dp(4f),
    trackColor: Color = Color.Transparent,
    strokeCap: StrokeCap = StrokeCap.Butt,
) {
    modifier.named("circularProgress", color).clicks {}
}

@Composable
fun CircularProgressIndicator(
    progress: () -> Float,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    strokeWidth: Dp = Dp(4f),
    trackColor: Color = Color.Transparent,
    strokeCap: StrokeCap = StrokeCap.Butt,
    gapSize: Dp = Dp(4f),
) {
    // This stub calls progress once, during composition, so a new value is recorded only when this
    // recomposes. Material3 defers that read to drawing.
    modifier.named("circularProgress", color, progress()).clicks {}
}

@Composable
fun LinearProgressIndicator(
    progress: () -> Float,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    trackColor: Color = Color.Transparent,
    strokeCap: StrokeCap = StrokeCap.Butt,
    gapSize: Dp = Dp(4f),
    drawStopIndicator: DrawScope.() -> Unit = {},
) {
    modifier.named("linearProgress", color, progress()).clicks {}
}

@Composable
fun HorizontalDivider(modifier: Modifier = Modifier, thickness: Dp = Dp(1f), color: Color = Color.Unspecified) {
    modifier.named("divider", thickness, color).clicks {}
}

object U1_2 {
    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap) with its default mask. */
    @JvmStatic
    fun b(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, mask: Int) =
        CircularProgressIndicator(
            if (mask.given(0) && modifier != null) modifier else Modifier,
            if (mask.given(1)) color(color) else Color.Unspecified,
            if (mask.given(2)) Dp(strokeWidth) else Dp(4f),
            if (mask.given(3)) color(trackColor) else Color.Transparent,
            if (mask.given(4)) StrokeCap(strokeCap) else StrokeCap.Butt,
        )
}

object Y1_2 {
    /** MaterialTheme.colorScheme, packed. */
    @JvmStatic
    fun o(composer: Composer): c0_2 = composer.x(f0_2.a)

    /** MaterialTheme.typography. */
    @JvmStatic
    fun q(composer: Composer): z3_2 = composer.x(B3_2.a)

    /** ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor). */
    @JvmStatic
    fun k(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long, composer: Composer, changed: Int, mask: Int): F_2 =
        G_2.buttonColors(
            if (mask.given(0)) color(containerColor) else Color.Unspecified,
            if (mask.given(1)) color(contentColor) else Color.Unspecified,
            if (mask.given(2)) color(disabledContainerColor) else Color.Unspecified,
            if (mask.given(3)) color(disabledContentColor) else Color.Unspecified,
        )

    /** CardDefaults.cardElevation(defaultElevation); the mask leaves the other elevations at their defaults. */
    @JvmStatic
    fun l(mask: Int, defaultElevation: Float): S_2 = S_2(Dp(defaultElevation))
    fun l(mask: Int, defaultElevation: Int): S_2 = S_2(Dp(defaultElevation.toFloat()))

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content); the decompiled bodies may type onClick nullable. */
    @JvmStatic
    fun c(
        onClick: Function0<*>?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: F_2?, elevation: Any?, border: Any?,
        contentPadding: PaddingValues?, content: Function3<RowScope, Composer, Int, *>, composer: Composer, changed: Int, mask: Int,
    ) = Button(
        { onClick?.invoke() }, modifier ?: Modifier, !mask.given(2) || enabled, shape ?: RoundedCornerShape(Dp(20f)),
        colors ?: G_2.buttonColors(), contentPadding ?: G_2.a,
    ) { content.invoke(this, composer, 0) }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    @JvmStatic
    fun i(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: F_2?, elevation: Any?, border: Any?,
        contentPadding: PaddingValues?, interactionSource: Any?, content: Function3<RowScope, Composer, Int, Unit>,
        composer: Composer, changed: Int, mask: Int,
    ) = TextButton({ onClick() }, modifier ?: Modifier, !mask.given(2) || enabled) { content.invoke(this, composer, 0) }

    /** IconButton(onClick, modifier, enabled, colors, content). */
    @JvmStatic
    fun f(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?,
        content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int, mask: Int,
    ) = IconButton({ onClick() }, modifier ?: Modifier, !mask.given(2) || enabled) { content.invoke(composer, 0) }

    /** SnackbarHost(hostState, modifier, snackbar). */
    @JvmStatic
    fun h(hostState: C2_2, modifier: Modifier, snackbar: Function3<SnackbarData, Composer, Int, Unit>, composer: Composer, changed: Int) =
        SnackbarHost(hostState, modifier) { snackbar.invoke(it, composer, 0) }
}
