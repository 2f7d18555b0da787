// Stand-in for Compose material3's theme: ColorScheme, Typography, Shapes, MaterialTheme and their
// CompositionLocals. The decompiled bodies read the shrunk classes: c0_2 (the color scheme, colors as
// packed longs in ColorScheme's constructor order: a primary, b onPrimary, ... f secondary,
// g onSecondary, n background, p surface, q onSurface, w error, A outline, E surfaceContainer) by
// f0_2.a, and z3_2 (the typography, text styles a displayLarge ... o labelSmall) by B3_2.a. The
// source-level code reads ColorScheme, whose colors are Color values (also under the shrunk names
// it uses) over the same c0_2. Nothing provides a theme yet, so the locals give Material's
// baseline light scheme, type scale and shapes.
package androidx.compose.material3

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

/** The color scheme with its colors as packed longs (shrunk ColorScheme). */
@Immutable
class c0_2(
    @JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long, @JvmField val e: Long,
    @JvmField val f: Long, @JvmField val g: Long, @JvmField val h: Long, @JvmField val i: Long, @JvmField val j: Long,
    @JvmField val k: Long, @JvmField val l: Long, @JvmField val m: Long, @JvmField val n: Long, @JvmField val o: Long,
    @JvmField val p: Long, @JvmField val q: Long, @JvmField val r: Long, @JvmField val s: Long, @JvmField val t: Long,
    @JvmField val u: Long, @JvmField val v: Long, @JvmField val w: Long, @JvmField val x: Long, @JvmField val y: Long,
    @JvmField val z: Long, @JvmField val A: Long, @JvmField val B: Long, @JvmField val C: Long, @JvmField val D: Long,
    @JvmField val E: Long,
)

/** The color scheme as the source-level code reads it: Color values over a c0_2. */
@Immutable
class ColorScheme(val packed: c0_2) {
    private fun color(value: Long) = Color(value.toULong())
    val primary get() = color(packed.a)
    val onPrimary get() = color(packed.b)
    val secondary get() = color(packed.f)
    val onSecondary get() = color(packed.g)
    val tertiary get() = color(packed.j)
    val background get() = color(packed.n)
    val onBackground get() = color(packed.o)
    val surface get() = color(packed.p)
    val onSurface get() = color(packed.q)
    val error get() = color(packed.w)
    val outline get() = color(packed.A)
    val surfaceContainer get() = color(packed.E)

    // The shrunk names the source-level code uses.
    val f get() = secondary
    val g get() = onSecondary
    val n get() = background
    val p get() = surface
    val w get() = error
    // The shrunk getters the source-level code calls (primary and onPrimary, as c0_2 packs them).
    fun a() = primary
    fun b() = onPrimary

    override fun equals(other: Any?) = other is ColorScheme && other.packed == packed
    override fun hashCode() = packed.hashCode()
}

private fun argb(value: Long) = (value shl 32)

/** Material's baseline light color scheme. */
private val baselineLight = c0_2(
    argb(0xFF6750A4), argb(0xFFFFFFFF), argb(0xFFEADDFF), argb(0xFF21005D), argb(0xFFD0BCFF),
    argb(0xFF625B71), argb(0xFFFFFFFF), argb(0xFFE8DEF8), argb(0xFF1D192B), argb(0xFF7D5260),
    argb(0xFFFFFFFF), argb(0xFFFFD8E4), argb(0xFF31111D), argb(0xFFFEF7FF), argb(0xFF1D1B20),
    argb(0xFFFEF7FF), argb(0xFF1D1B20), argb(0xFFE7E0EC), argb(0xFF49454F), argb(0xFF6750A4),
    argb(0xFF322F35), argb(0xFFF5EFF7), argb(0xFFB3261E), argb(0xFFFFFFFF), argb(0xFFF9DEDC),
    argb(0xFF410E0B), argb(0xFF79747E), argb(0xFFCAC4D0), argb(0xFF000000), argb(0xFFFEF7FF),
    argb(0xFFF3EDF7),
)

/** LocalColorScheme by its shrunk name (the packed scheme), a static local as the bodies declare it. */
object f0_2 {
    @JvmField val a: O.H0_2<c0_2> = O.H0_2 { baselineLight }
}

/** The source-level LocalColorScheme; MaterialTheme would provide it beside f0_2.a. */
val LocalColorScheme: ProvidableCompositionLocal<ColorScheme> = staticCompositionLocalOf { ColorScheme(baselineLight) }

/** The typography (shrunk Typography): a..o displayLarge, displayMedium, ..., labelSmall. */
@Immutable
class z3_2(
    @JvmField val a: TextStyle, @JvmField val b: TextStyle, @JvmField val c: TextStyle, @JvmField val d: TextStyle,
    @JvmField val e: TextStyle, @JvmField val f: TextStyle, @JvmField val g: TextStyle, @JvmField val h: TextStyle,
    @JvmField val i: TextStyle, @JvmField val j: TextStyle, @JvmField val k: TextStyle, @JvmField val l: TextStyle,
    @JvmField val m: TextStyle, @JvmField val n: TextStyle, @JvmField val o: TextStyle,
) {
    val headlineSmall get() = f
    val titleLarge get() = g
    val titleSmall get() = i
    val bodyLarge get() = j
    val bodyMedium get() = k
    val bodySmall get() = l
    val labelMedium get() = n
    val labelSmall get() = o
    // The shrunk getters the source-level code calls (the fields of the same names).
    fun a(): TextStyle = a
    fun b(): TextStyle = b
}

typealias Typography = z3_2

private fun style(size: Int, line: Int, weight: FontWeight = FontWeight.Normal) =
    TextStyle(fontSize = size.sp, fontWeight = weight, lineHeight = line.sp)

/** Material's type scale. */
private val baselineTypography = z3_2(
    style(57, 64), style(45, 52), style(36, 44), style(32, 40), style(28, 36), style(24, 32),
    style(22, 28), style(16, 24, FontWeight.Medium), style(14, 20, FontWeight.Medium),
    style(16, 24), style(14, 20), style(12, 16),
    style(14, 20, FontWeight.Medium), style(12, 16, FontWeight.Medium), style(11, 16, FontWeight.Medium),
)

/** LocalTypography by its shrunk name. */
object B3_2 {
    @JvmField val a: O.H0_2<z3_2> = O.H0_2 { baselineTypography }
}

val LocalTypography: ProvidableCompositionLocal<z3_2> get() = B3_2.a


/** The color content is drawn in (what surfaces and buttons provide). */
val LocalContentColor: ProvidableCompositionLocal<Color> = compositionLocalOf { Color.Black }

object MaterialTheme {
    val colorScheme: ColorScheme
        @Composable @ReadOnlyComposable get() = LocalColorScheme.current
    val typography: Typography
        @Composable @ReadOnlyComposable get() = LocalTypography.current
    val shapes: Shapes
        @Composable @ReadOnlyComposable get() = m2_2.a.current
}
