// Stand-in for Compose UI's sp in its compiled form, as the order screen calls it (package units):
// the packed value of a TextUnit in sp.
package units

import androidx.compose.ui.unit.sp

object TextUnits {
    @JvmStatic
    fun sp(value: Int): Long = value.sp.packedValue
}
