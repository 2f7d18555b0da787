// Stand-in for Accompanist web (Compose): the state holds the HTML to load; WebView makes an Android
// WebView for the composition, hands it to onCreated and loads the data into it.
package com.google.accompanist.web

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

@Stable
class WebViewState(val data: String, val baseUrl: String?)

@Composable
fun rememberWebViewStateWithHTMLData(data: String, baseUrl: String? = null): WebViewState = remember(data, baseUrl) { WebViewState(data, baseUrl) }

@Composable
fun WebView(
    state: WebViewState,
    modifier: Modifier = Modifier,
    captureBackPresses: Boolean = true,
    onCreated: (android.webkit.WebView) -> Unit = {},
) {
    val context = LocalContext.current
    remember(state) {
        android.webkit.WebView(context).also {
            onCreated(it)
            it.loadDataWithBaseURL(state.baseUrl, state.data, "text/html", "utf-8", null)
        }
    }
}
