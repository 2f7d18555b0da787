// Stand-in for Compose foundation's shapes: RoundedCornerShape with its corners (in dp or percent),
// CircleShape and GenericShape. They are values that clip, background and surfaces keep; no outline
// is made and nothing is drawn.
package androidx.compose.foundation.shape

import androidx.compose.runtime.Immutable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/** A corner size: in dp, or in percent of the shape's smaller side. */
@Immutable
data class CornerSize(val dp: Dp? = null, val percent: Int? = null) {
    override fun toString() = dp?.toString() ?: "$percent%"
}

@Immutable
abstract class CornerBasedShape(val topStart: CornerSize, val topEnd: CornerSize, val bottomEnd: CornerSize, val bottomStart: CornerSize) : Shape

@Immutable
class RoundedCornerShape(topStart: CornerSize, topEnd: CornerSize, bottomEnd: CornerSize, bottomStart: CornerSize) :
    CornerBasedShape(topStart, topEnd, bottomEnd, bottomStart) {
    override fun equals(other: Any?) = other is RoundedCornerShape && topStart == other.topStart && topEnd == other.topEnd &&
        bottomEnd == other.bottomEnd && bottomStart == other.bottomStart

    override fun hashCode() = listOf(topStart, topEnd, bottomEnd, bottomStart).hashCode()
    override fun toString() = "RoundedCornerShape($topStart, $topEnd, $bottomEnd, $bottomStart)"
}

fun RoundedCornerShape(size: Dp): RoundedCornerShape = CornerSize(dp = size).let { RoundedCornerShape(it, it, it, it) }

fun RoundedCornerShape(percent: Int): RoundedCornerShape = CornerSize(percent = percent).let { RoundedCornerShape(it, it, it, it) }

fun RoundedCornerShape(topStart: Dp = Dp(0f), topEnd: Dp = Dp(0f), bottomEnd: Dp = Dp(0f), bottomStart: Dp = Dp(0f)): RoundedCornerShape =
    RoundedCornerShape(CornerSize(topStart), CornerSize(topEnd), CornerSize(bottomEnd), CornerSize(bottomStart))

val CircleShape: RoundedCornerShape = RoundedCornerShape(50)

/** A shape whose outline its builder adds to a path. */
class GenericShape(val builder: Path.(size: Size, layoutDirection: LayoutDirection) -> Unit) : Shape
