// Stand-in for the theme color that the merged b_2's icon button lays over its background (at 0.2
// alpha): the scheme's onSurface, packed.
package themecolors

import androidx.compose.material3.c0_2
import androidx.compose.runtime.Composer

object ThemeColors {
    @Suppress("UNUSED_PARAMETER")
    fun overlay(scheme: c0_2, composer: Composer): Long = scheme.q
}
