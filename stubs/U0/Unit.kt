// Stand-ins for Compose UI unit shrunk names: k_2 is IntSize (packed width and height; IntSize is a
// typealias of it), h.a throws the IllegalArgumentException of a failed size check, b_2.h makes
// Constraints(minWidth, maxWidth, minHeight, maxHeight).
package U0

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Constraints

@Immutable
@JvmInline
value class k_2(val packedValue: Long) {
    val width: Int get() = (packedValue shr 32).toInt()
    val height: Int get() = packedValue.toInt()
    override fun toString() = "$width x $height"

    companion object {
        val Zero = k_2(0L)
    }
}

object h {
    @JvmStatic fun a(message: String): Nothing = throw IllegalArgumentException(message)
}

object b_2 {
    @JvmStatic fun h(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int) = Constraints(minWidth, maxWidth, minHeight, maxHeight)
}
