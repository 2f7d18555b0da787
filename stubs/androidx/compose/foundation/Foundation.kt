// Stand-in for Compose foundation's basic modifiers and Image: background, border, clickable (kept
// in the Modifier chain with its handler; a node with such a modifier records it in ScreenActions,
// labeled by the texts its content shows), Image, isSystemInDarkTheme and the opt-in markers. Nothing
// is drawn and no input arrives. a_2 holds the shrunk forms the decompiled bodies call (colors as
// packed longs): b background(color, shape), a background(brush), f clickable with its default mask.
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ScreenActions
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.named
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp

@RequiresOptIn
annotation class ExperimentalFoundationApi

fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier = named("background", color, shape)
/** The same with the color in the packed form the decompiled bodies read from the scheme (c0_2). */
fun Modifier.background(color: Long, shape: Shape = RectangleShape): Modifier = background(Color(color.toULong()), shape)

fun Modifier.background(brush: Brush, shape: Shape = RectangleShape): Modifier = named("background", brush, shape)

/** The border element. */
data class BorderModifierNodeElement(val width: Dp, val brush: Brush, val shape: Shape) : Modifier.Element

fun Modifier.border(width: Dp, color: Color, shape: Shape = RectangleShape): Modifier = named("border", width, color, shape)

/** The clickable element: its handler, which a run can invoke (see ScreenActions). */
class ClickableElement(val enabled: Boolean, val onClickLabel: String?, val onClick: () -> Unit) : Modifier.Element

fun Modifier.clickable(enabled: Boolean = true, onClickLabel: String? = null, onClick: () -> Unit): Modifier =
    then(ClickableElement(enabled, onClickLabel, onClick))

/**
 * Runs the content of a node that has this modifier; each clickable in it is recorded in
 * ScreenActions, labeled by the texts the content shows.
 */
fun <T> Modifier.clicks(content: () -> T): T {
    val clickables = foldIn(emptyList<ClickableElement>()) { list, e -> if (e is ClickableElement) list + e else list }
    return clickables.foldRight(content) { c, inner -> { ScreenActions.around(c.onClick, c.enabled, inner) } }()
}

@Composable
fun Image(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
) {
    modifier.named("image", painter, contentDescription).clicks {}
}

/** Whether the configuration asks for the night theme. */
@Composable
fun isSystemInDarkTheme(): Boolean =
    LocalConfiguration.current.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK ==
        android.content.res.Configuration.UI_MODE_NIGHT_YES

typealias MutatePriority = r.h0_2

/** The overscroll effect a scrollable is given (none shows here). */
interface OverscrollEffect

object a_2 {
    /** scrollable(state, orientation, enabled, reverseDirection, flingBehavior, interactionSource, ...) over a lazy layout. */
    @JvmStatic
    fun k(
        modifier: Modifier, state: Any?, orientation: t.o0_2, enabled: Boolean, reverseDirection: Boolean,
        flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?, interactionSource: Any?, useLocalOverscroll: Boolean,
        overscrollEffect: OverscrollEffect?, bringIntoViewSpec: Any?,
    ): Modifier = modifier.named("scrollable", state, orientation, enabled, reverseDirection)

    /** background(color, shape). */
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** background(brush). */
    @JvmStatic
    fun a(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)

    /** clickable(enabled, onClickLabel, onClick) with its default mask (bit 0 enabled, bit 1 onClickLabel). */
    @JvmStatic
    fun f(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable(mask and 1 != 0 || enabled, if (mask and 2 != 0) null else onClickLabel) { onClick() }
}
