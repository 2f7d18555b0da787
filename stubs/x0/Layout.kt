// Stand-in for Compose UI's layout shrunk names: N_2 is Placeable.PlacementScope's base, c holds
// the alignment lines FirstBaseline (a) and LastBaseline (b).
package x0

import androidx.compose.ui.layout.HorizontalAlignmentLine

abstract class N_2

object c {
    @JvmField val a = HorizontalAlignmentLine()
    @JvmField val b = HorizontalAlignmentLine()
}
