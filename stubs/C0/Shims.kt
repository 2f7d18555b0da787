// Stand-in for shrunk AndroidX view shims (package C0): d holds the API 30 and 35 steps (f marks a
// view important for content capture; d and e make the status bar icons dark or light), b_2.a gives
// a view's ContentCaptureSession (API 29), and c is ContentCaptureSessionCompat over a session and
// its view.
package C0

import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import android.view.contentcapture.ContentCaptureSession

object d {
    @JvmStatic
    fun f(view: View) {
        view.importantForContentCapture = View.IMPORTANT_FOR_CONTENT_CAPTURE_YES
    }

    /** API 30: the insets controller's appearance, and the decor view's legacy flag with it. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun d(window: Window, isDark: Boolean) {
        val decor = window.decorView
        decor.systemUiVisibility = if (isDark) decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        e(window, isDark)
    }

    /** API 35: the insets controller's appearance only. */
    @JvmStatic
    fun e(window: Window, isDark: Boolean) {
        val light = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        window.insetsController?.setSystemBarsAppearance(if (isDark) light else 0, light)
    }
}

object b_2 {
    @JvmStatic
    fun a(view: View): ContentCaptureSession? = view.contentCaptureSession
}

class c(val session: ContentCaptureSession, val view: View)
