// Stand-in for Compose foundation's Box, Column, Row, Spacer and BoxWithConstraints with their
// scopes: each runs its content with its scope object (and records the clickables in its modifier,
// see ScreenActions); nothing is measured or placed. The shrunk names the decompiled bodies call:
// p_2 (d the box measure policy, a a Box without content), v_2.a the column and d0_2.a the row
// measure policy (their classes x_2 and e0_2), t_2.a the BoxScope instance, u_2 the
// BoxWithConstraints scope.
package androidx.compose.foundation.layout

import androidx.compose.foundation.clicks
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.named
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

@Immutable
interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = named("align", alignment)
    fun Modifier.matchParentSize(): Modifier = named("matchParentSize")

    /** align by its shrunk name. */
    fun a(modifier: Modifier, alignment: Alignment): Modifier = modifier.align(alignment)
}

/** The BoxScope instance (shrunk BoxScopeInstance, `a`). */
class t_2 private constructor() : BoxScope {
    companion object {
        @JvmField val a = t_2()
    }
}

@Immutable
interface ColumnScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = then(LayoutWeightElement(weight, fill))
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = then(HorizontalAlignElement(alignment))
}

@Immutable
interface RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = then(LayoutWeightElement(weight, fill))
    fun Modifier.align(alignment: Alignment.Vertical): Modifier = named("align", alignment)

    companion object {
        /** weight(weight) by its shrunk name, as the bodies call it on the scope's type. */
        @JvmStatic
        fun a(modifier: Modifier, weight: Float): Modifier = modifier.then(LayoutWeightElement(weight, true))
    }
}

private object ColumnScopeInstance : ColumnScope
private object RowScopeInstance : RowScope

/** Lays children out one over the other: measures them, takes the largest. */
private fun MeasureScope.stack(measurables: List<Measurable>, constraints: Constraints, axis: Int): MeasureResult {
    val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
    val width = if (axis == 1) placeables.sumOf { it.width } else placeables.maxOfOrNull { it.width } ?: 0
    val height = if (axis == 2) placeables.sumOf { it.height } else placeables.maxOfOrNull { it.height } ?: 0
    return layout(width.coerceIn(constraints.minWidth, constraints.maxWidth), height.coerceIn(constraints.minHeight, constraints.maxHeight)) {
        var offset = 0
        for (p in placeables) {
            if (axis == 1) p.place(offset, 0) else if (axis == 2) p.place(0, offset) else p.place(0, 0)
            offset += if (axis == 1) p.width else p.height
        }
    }
}

/** The box measure policy: children one over the other. */
data class BoxMeasurePolicy(val alignment: Alignment, val propagateMinConstraints: Boolean) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints) = stack(measurables, constraints, 0)
}

/** The column measure policy (shrunk x_2): children one under the other. */
data class x_2(val verticalArrangement: Arrangement.Vertical, val horizontalAlignment: Alignment.Horizontal) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints) = stack(measurables, constraints, 2)
}

/** The row measure policy (shrunk e0_2): children side by side. */
data class e0_2(val horizontalArrangement: Arrangement.Horizontal, val verticalAlignment: Alignment.Vertical) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints) = stack(measurables, constraints, 1)
}

object p_2 {
    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    @JvmStatic
    fun d(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = BoxMeasurePolicy(alignment, propagateMinConstraints)

    /** Box(modifier) without content. */
    @JvmStatic
    fun a(modifier: Modifier, composer: Composer, changed: Int) = Box(modifier)

    @JvmStatic
    fun a(modifier: Modifier) = Box(modifier)
}

object v_2 {
    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed). */
    @JvmStatic
    fun a(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        x_2(verticalArrangement, horizontalAlignment)
}

object d0_2 {
    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed). */
    @JvmStatic
    fun a(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int) =
        e0_2(horizontalArrangement, verticalAlignment)
}

@Composable
fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit,
) {
    modifier.clicks { t_2.a.content() }
}

@Composable
fun Box(modifier: Modifier) {
    modifier.clicks {}
}

@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    modifier.clicks { ColumnScopeInstance.content() }
}

@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) {
    modifier.clicks { RowScopeInstance.content() }
}

@Composable
fun Spacer(modifier: Modifier) {
    modifier.clicks {}
}

@Immutable
interface BoxWithConstraintsScope : BoxScope {
    val constraints: Constraints
    val minWidth: Dp
    val maxWidth: Dp
    val minHeight: Dp
    val maxHeight: Dp

    /** maxHeight by its shrunk name, the unboxed dp. */
    fun f(): Float = maxHeight.value
}

/** The BoxWithConstraints scope (shrunk BoxWithConstraintsScopeImpl): the constraints in dp. */
class u_2(private val density: Density, override val constraints: Constraints) : BoxWithConstraintsScope {
    private fun dp(px: Int) = if (px == Constraints.Infinity) Dp.Infinity else Dp(px / density.density)
    override val minWidth get() = dp(constraints.minWidth)
    override val maxWidth get() = dp(constraints.maxWidth)
    override val minHeight get() = dp(constraints.minHeight)
    override val maxHeight get() = dp(constraints.maxHeight)
}

/**
 * BoxWithConstraints: nothing measures here, so the content gets the window's size (the current
 * configuration's screen size) as its maximum.
 */
@Composable
fun BoxWithConstraints(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxWithConstraintsScope.() -> Unit,
) {
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    val constraints = Constraints(
        maxWidth = Math.round(configuration.screenWidthDp * density.density),
        maxHeight = Math.round(configuration.screenHeightDp * density.density),
    )
    modifier.clicks { u_2(density, constraints).content() }
}
