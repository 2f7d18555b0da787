// Stand-in for Compose UI's TextAlign (shrunk name S0.k_2; TextAlign is a typealias of it):
// 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End, 0 Unspecified.
package S0

import androidx.compose.runtime.Immutable

@Immutable
@JvmInline
value class k_2(val value: Int) {
    override fun toString() = when (value) {
        1 -> "Left"
        2 -> "Right"
        3 -> "Center"
        4 -> "Justify"
        5 -> "Start"
        6 -> "End"
        else -> "Unspecified"
    }

    companion object {
        val Left = k_2(1)
        val Right = k_2(2)
        val Center = k_2(3)
        val Justify = k_2(4)
        val Start = k_2(5)
        val End = k_2(6)
        val Unspecified = k_2(0)
    }
}
