package app.util2

import androidx.compose.runtime.Composable
import captchaui.CaptchaBridge
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewStateWithHTMLData

/** The captcha page [html] shown on [url]; its token goes to [onTokenReceived], closing it to [onHide]. */
@Composable
fun CaptchaWebView(url: String, html: String, onTokenReceived: (String) -> Unit, onHide: () -> Unit) {
    WebView(rememberWebViewStateWithHTMLData(html, url), Modifier.fillMaxSize(), captureBackPresses = false) { view ->
        @Suppress("SetJavaScriptEnabled")
        view.settings.javaScriptEnabled = true
        view.addJavascriptInterface(CaptchaBridge(onTokenReceived, onHide), "CaptchaBridge")
    }
}
