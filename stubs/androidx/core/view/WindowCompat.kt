// Stand-in for androidx.core.view's WindowCompat and WindowInsetsControllerCompat (shrunk name
// k_2, its implementation in field a): they act on the window as API 30 and later do.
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

class k_2(view: View, window: Window) {
    @JvmField
    val a = Impl(window)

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
    }
}
