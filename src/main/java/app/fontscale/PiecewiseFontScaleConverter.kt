/*
 * Converts between sp and dp font sizes by interpolating over two parallel tables, one of sp
 * points and one of matching dp points. Both directions call the same interpolation helper with
 * the tables swapped. Equality, hashing and the text form all compare or print the tables by
 * content rather than by array identity.
 */
package app.fontscale

import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import interpolation.Interpolation
import java.util.Arrays

class PiecewiseFontScaleConverter(
    val fromSpValues: FloatArray,
    val toDpValues: FloatArray
) : FontScaleConverter {
    /**
     * Throws IllegalArgumentException for mismatched or empty tables, for example sizes 3 and 2,
     * or 0 and 0.
     */
    init {
        require(fromSpValues.size == toDpValues.size && fromSpValues.isNotEmpty()) {
            "Array lengths must match and be nonzero"
        }
    }

    override fun convertDpToSp(dp: Float) = Interpolation.lookupAndInterpolate(dp, toDpValues, fromSpValues)
    override fun convertSpToDp(sp: Float) = Interpolation.lookupAndInterpolate(sp, fromSpValues, toDpValues)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PiecewiseFontScaleConverter) return false
        return Arrays.equals(fromSpValues, other.fromSpValues) && Arrays.equals(toDpValues, other.toDpValues)
    }

    override fun hashCode(): Int = Arrays.hashCode(fromSpValues) * 31 + Arrays.hashCode(toDpValues)

    override fun toString(): String =
        "FontScaleConverter{fromSpValues=" + Arrays.toString(fromSpValues) +
            ", toDpValues=" + Arrays.toString(toDpValues) + "}"
}
