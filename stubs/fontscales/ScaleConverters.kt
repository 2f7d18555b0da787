// Stand-in for Compose UI's FontScaleConverterFactory.forScale as the merged b_2 calls it: no
// non-linear tables here, so every scale takes the linear converter.
package fontscales

import androidx.compose.ui.unit.fontscaling.FontScaleConverter

object ScaleConverters {
    @Suppress("UNUSED_PARAMETER")
    fun forScale(fontScale: Float): FontScaleConverter? = null
}
