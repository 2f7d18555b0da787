// Stand-in for androidx.core.view's WindowCompat and WindowInsetsControllerCompat (shrunk name
// k_2, its implementation in field a; the status bar's icons): they act on the window as API 30 and later do.
package androidx.core.view

import android.view.View
import android.view.Window
import android.view.WindowInsetsController

object WindowCompat {
    @JvmStatic
    fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows)
    }
}

class k_2(view: View, private val window: Window) {
    @JvmField
    val a = Impl(window)

    /** Whether the status bar's icons are dark, for a light bar. */
    var isAppearanceLightStatusBars: Boolean
        get() = (window.insetsController?.systemBarsAppearance ?: 0) and LIGHT_STATUS_BARS != 0
        set(light) {
            window.insetsController?.setSystemBarsAppearance(if (light) LIGHT_STATUS_BARS else 0, LIGHT_STATUS_BARS)
        }

    class Impl(private val window: Window) {
        private val controller: WindowInsetsController? get() = window.insetsController

        val isLightNavigationBars: Boolean
            get() = (controller?.systemBarsAppearance ?: 0) and LIGHT_NAVIGATION_BARS != 0

        fun setLightNavigationBars(light: Boolean) {
            controller?.setSystemBarsAppearance(if (light) LIGHT_NAVIGATION_BARS else 0, LIGHT_NAVIGATION_BARS)
        }
    }

    private companion object {
        const val LIGHT_NAVIGATION_BARS = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
        const val LIGHT_STATUS_BARS = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
    }
}
