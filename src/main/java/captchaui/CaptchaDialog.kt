package captchaui

import android.webkit.JavascriptInterface
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewStateWithHTMLData

/**
 * The captcha of [siteKey] in a web page on [baseUrl]: its token goes to [onToken], closing it to
 * [onHide] (through the page's CaptchaBridge).
 */
@Composable
fun CaptchaDialog(siteKey: String, baseUrl: String, onToken: (String) -> Unit, onHide: () -> Unit) {
    val state = rememberWebViewStateWithHTMLData(remember(siteKey) { captchaPage(siteKey) }, baseUrl)
    WebView(state, Modifier.fillMaxSize(), captureBackPresses = false) { view ->
        @Suppress("SetJavaScriptEnabled")
        view.settings.javaScriptEnabled = true
        view.addJavascriptInterface(CaptchaBridge(onToken, onHide), "CaptchaBridge")
    }
}

/** What the captcha page calls. */
class CaptchaBridge(private val onToken: (String) -> Unit, private val onHide: () -> Unit) {
    @JavascriptInterface
    fun onSuccess(token: String) = onToken(token)

    @JavascriptInterface
    fun onClose() = onHide()
}

/** The captcha page of [siteKey]; it calls CaptchaBridge. */
fun captchaPage(siteKey: String) = """
<html><body><div id="captcha"></div>
<script>function onLoad() { window.smartCaptcha.render('captcha', { sitekey: '$siteKey',
  callback: function (token) { CaptchaBridge.onSuccess(token) } }) }</script>
<script src="https://smartcaptcha.yandexcloud.net/captcha.js?render=onload&onload=onLoad" defer></script>
</body></html>"""
