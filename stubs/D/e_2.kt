// Stand-in for Compose foundation's RoundedCornerShape factory as the decompiled bodies call it
// (shrunk name D.e_2; every caller clips with it): `a` is CircleShape, a(size) RoundedCornerShape
// of that many dp (a plain float dp, or an int).
package D

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object e_2 {
    @JvmField val a: RoundedCornerShape = CircleShape

    @JvmStatic fun a(size: Int): RoundedCornerShape = RoundedCornerShape(Dp(size.toFloat()))

    @JvmStatic fun a(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
}
