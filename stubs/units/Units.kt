// Stand-ins for Compose UI unit members as the merged b_2 names them (package units): Dp (DpValue,
// with Dp.equals of two plain values as DpValue.same), LayoutDirection, the density of a context with
// its font scale converter (DensityWithConverter) and the linear converter.
package units

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.fontscaling.FontScaleConverter

typealias DpValue = U0.e_2

typealias LayoutDir = androidx.compose.ui.unit.LayoutDirection

class LinearConverter(private val fontScale: Float) : FontScaleConverter {
    override fun convertSpToDp(sp: Float): Float = sp * fontScale
    override fun convertDpToSp(dp: Float): Float = dp / fontScale
}

class ContextDensity(override val density: Float, override val fontScale: Float, val converter: FontScaleConverter) : Density
