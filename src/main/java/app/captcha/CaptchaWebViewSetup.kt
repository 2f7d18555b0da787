package app.captcha

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState
import captchaui.CaptchaBridge

/**
 * Sets up the captcha's web view: the page's CaptchaBridge hands the token to [onGetToken] and a
 * close to [onHide]; the page's load is shown in [isLoading] and [isPageLoadFinished], and a failed
 * load asks [onRetry] (if any).
 */
class CaptchaWebViewSetup(
    private val onGetToken: (String) -> Unit,
    private val onRetry: (() -> Unit)?,
    private val isPageLoadFinished: MutableState<Boolean>,
    private val onHide: () -> Unit,
    private val isLoading: MutableState<Boolean>,
) : (WebView) -> Unit {
    override fun invoke(view: WebView) {
        @Suppress("SetJavaScriptEnabled")
        view.settings.javaScriptEnabled = true
        view.addJavascriptInterface(CaptchaBridge(onGetToken, onHide), "CaptchaBridge")
        view.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: android.graphics.Bitmap?) {
                isLoading.value = true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                isLoading.value = false
                isPageLoadFinished.value = true
            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                isLoading.value = false
                onRetry?.invoke()
            }
        }
    }
}
