// Stand-in for Compose foundation's layout modifiers (padding, size, offset, window insets) and
// PaddingValues: each adds its element, with its values, to the Modifier chain; nothing is measured.
// The shrunk names the decompiled bodies call, with dp as plain floats and a mask whose set bits
// leave a parameter at its default: b_2 (PaddingKt and its neighbours: padding, offset, Spacer,
// BoxWithConstraints), i0_2 (SizeKt), a0_2 (PaddingValuesImpl).
package androidx.compose.foundation.layout

import androidx.compose.foundation.clicks
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.named
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

@RequiresOptIn
annotation class ExperimentalLayoutApi

@Immutable
interface PaddingValues {
    fun calculateTopPadding(): Dp
    fun calculateBottomPadding(): Dp
}

/** PaddingValuesImpl (shrunk a0_2): start, top, end, bottom as plain dp floats. */
@Immutable
data class a0_2(val start: Float, val top: Float, val end: Float, val bottom: Float) : PaddingValues {
    override fun calculateTopPadding() = Dp(top)
    override fun calculateBottomPadding() = Dp(bottom)
}

fun PaddingValues(all: Dp): PaddingValues = a0_2(all.value, all.value, all.value, all.value)

fun PaddingValues(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): PaddingValues =
    a0_2(horizontal.value, vertical.value, horizontal.value, vertical.value)

fun PaddingValues(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): PaddingValues =
    a0_2(start.value, top.value, end.value, bottom.value)

/** The padding element: start, top, end, bottom in dp. */
data class PaddingElement(val start: Dp, val top: Dp, val end: Dp, val bottom: Dp) : Modifier.Element

fun Modifier.padding(all: Dp): Modifier = then(PaddingElement(all, all, all, all))

fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier =
    then(PaddingElement(horizontal, vertical, horizontal, vertical))

fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier =
    then(PaddingElement(start, top, end, bottom))

fun Modifier.padding(paddingValues: PaddingValues): Modifier = named("padding", paddingValues)

fun Modifier.offset(x: Dp = Dp(0f), y: Dp = Dp(0f)): Modifier = named("offset", x, y)

fun Modifier.offset(offset: Density.() -> IntOffset): Modifier = named("offset", offset)

/** The fill elements (shrunk FillElement); i0_2.c fills the whole size. */
data class FillElement(val width: Boolean, val height: Boolean, val fraction: Float) : Modifier.Element

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = then(FillElement(true, false, fraction))
fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = then(FillElement(false, true, fraction))
fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = then(FillElement(true, true, fraction))

/** The size element: a bound in dp, Dp.Unspecified where not given. */
data class SizeElement(val minWidth: Dp, val minHeight: Dp, val maxWidth: Dp, val maxHeight: Dp) : Modifier.Element

private val none = Dp.Unspecified

fun Modifier.width(width: Dp): Modifier = then(SizeElement(width, none, width, none))
fun Modifier.height(height: Dp): Modifier = then(SizeElement(none, height, none, height))
fun Modifier.size(size: Dp): Modifier = then(SizeElement(size, size, size, size))
fun Modifier.size(width: Dp, height: Dp): Modifier = then(SizeElement(width, height, width, height))
fun Modifier.heightIn(min: Dp = none, max: Dp = none): Modifier = then(SizeElement(none, min, none, max))
fun Modifier.widthIn(min: Dp = none, max: Dp = none): Modifier = then(SizeElement(min, none, max, none))
fun Modifier.wrapContentHeight(align: Alignment.Vertical = Alignment.CenterVertically, unbounded: Boolean = false): Modifier =
    named("wrapContentHeight", align, unbounded)
fun Modifier.wrapContentWidth(align: Alignment.Horizontal = Alignment.CenterHorizontally, unbounded: Boolean = false): Modifier =
    named("wrapContentWidth", align, unbounded)

enum class IntrinsicSize { Min, Max }

fun Modifier.height(intrinsicSize: IntrinsicSize): Modifier = named("height", intrinsicSize)

/** ColumnScope.align's element. */
data class HorizontalAlignElement(val horizontal: Alignment.Horizontal) : Modifier.Element

/** RowScope/ColumnScope.weight's element. */
data class LayoutWeightElement(val weight: Float, val fill: Boolean) : Modifier.Element

/** Window insets: nothing is drawn under system bars here, so each is a named value of no size. */
@Immutable
class WindowInsets private constructor(private val name: String) {
    override fun toString() = "WindowInsets.$name"

    companion object {
        internal val Ime = WindowInsets("ime")
    }
}

val WindowInsets.Companion.ime: WindowInsets get() = WindowInsets.Ime

fun Modifier.windowInsetsPadding(insets: WindowInsets): Modifier = named("windowInsetsPadding", insets)
fun Modifier.statusBarsPadding(): Modifier = named("statusBarsPadding")
fun Modifier.navigationBarsPadding(): Modifier = named("navigationBarsPadding")
fun Modifier.systemBarsPadding(): Modifier = named("systemBarsPadding")
fun Modifier.imePadding(): Modifier = named("imePadding")

/** The shrunk extension form of a window-insets padding without parameters (b_2.l). */
fun Modifier.l(): Modifier = named("windowInsetsPadding")

@ExperimentalLayoutApi
fun Modifier.imeNestedScroll(): Modifier = named("imeNestedScroll")

/** The shrunk window-insets padding that the root content applies (no insets here). */
fun Modifier.n(): Modifier = named("windowInsetsPadding")

private fun Int.has(bit: Int) = this and (1 shl bit) != 0

object b_2 {
    /** padding(all). */
    @JvmStatic
    fun s(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))
    fun s(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

    /** padding(horizontal, vertical). */
    @JvmStatic
    fun t(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(Dp(horizontal), Dp(vertical))

    /** padding(horizontal, vertical) with its default mask. */
    @JvmStatic
    fun u(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(Dp(if (mask.has(0)) 0f else horizontal), Dp(if (mask.has(1)) 0f else vertical))
    fun u(modifier: Modifier, horizontal: Dp, vertical: Dp, mask: Int): Modifier = u(modifier, horizontal.value, vertical.value, mask)

    /** padding(start, top, end, bottom). */
    @JvmStatic
    fun v(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

    /** padding(start, top, end) with its default mask, bottom left out. */
    @JvmStatic
    fun v(modifier: Modifier, start: Float, top: Float, end: Float, mask: Int): Modifier = w(modifier, start, top, end, 0f, mask or 8)

    /** padding(start, top, end, bottom) with its default mask. */
    @JvmStatic
    fun w(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = modifier.padding(
        Dp(if (mask.has(0)) 0f else start), Dp(if (mask.has(1)) 0f else top),
        Dp(if (mask.has(2)) 0f else end), Dp(if (mask.has(3)) 0f else bottom),
    )

    /** padding(paddingValues). */
    @JvmStatic
    fun r(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    /** offset(x, y). */
    @JvmStatic
    fun p(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(Dp(x), Dp(y))

    /** offset { IntOffset }. */
    @JvmStatic
    fun o(modifier: Modifier, offset: Any): Modifier = modifier.named("offset", offset)

    /** A window-insets padding without parameters (no insets here). */
    @JvmStatic
    fun l(modifier: Modifier): Modifier = modifier.named("windowInsetsPadding")

    /** Spacer(modifier, composer, changed). */
    @JvmStatic
    fun d(composer: Composer, modifier: Modifier) = Spacer(modifier)

    /** BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content, composer, changed, mask). */
    @JvmStatic
    fun a(
        modifier: Modifier?, contentAlignment: Alignment?, propagateMinConstraints: Boolean,
        content: Function3<BoxWithConstraintsScope, Composer, Int, Unit>, composer: Composer, changed: Int, mask: Int,
    ) = BoxWithConstraints(modifier ?: Modifier, contentAlignment ?: Alignment.TopStart, propagateMinConstraints) {
        content.invoke(this, composer, 0)
    }
}

object i0_2 {
    /** FillWholeMaxSize. */
    @JvmField val c = FillElement(true, true, 1f)

    /** fillMaxWidth(fraction). */
    @JvmStatic
    fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** fillMaxHeight(fraction). */
    @JvmStatic
    fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    /** height(dp). */
    @JvmStatic
    fun f(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))
    fun f(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

    /** width(dp). */
    @JvmStatic
    fun p(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    /** size(dp). */
    @JvmStatic
    fun l(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    /** heightIn(min, max) with its default mask. */
    @JvmStatic
    fun h(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(if (mask.has(0)) none else Dp(min), if (mask.has(1)) none else Dp(max))

    /** sizeIn(minWidth, minHeight, maxWidth) with its default mask, maxHeight left out. */
    @JvmStatic
    fun o(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, mask: Int): Modifier = modifier.then(
        SizeElement(if (mask.has(0)) none else Dp(minWidth), if (mask.has(1)) none else Dp(minHeight), if (mask.has(2)) none else Dp(maxWidth), none),
    )

    /** wrapContentSize(align). */
    @JvmStatic
    fun s(modifier: Modifier, align: Alignment): Modifier = modifier.named("wrapContentSize", align)
}
