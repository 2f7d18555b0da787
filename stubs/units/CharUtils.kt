// Stand-in for Compose UI's Int.sp under the name the cabinet page's footer calls (units.CharUtils.sp).
package units

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object CharUtils {
    fun sp(value: Int): TextUnit = value.sp
}
