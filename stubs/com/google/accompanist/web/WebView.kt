// Stand-in for Accompanist web (Compose): the state holds the HTML or the address to load; WebView
// makes an Android WebView for the composition, hands it to onCreated and to the client, and loads
// the data or the address into it. Nothing renders a page here: a page loaded from an address shows
// that address, and a click on it follows the page once, as a customer going through it would (the
// address is fetched, at the server that the system property arora.api.baseUrl names when it is set,
// as the app's own requests are; where it leads on, the client is asked first, as a browser asks it).
// The stand-in-only ShownWebViews lists the web views made (a run calls a page's JavaScript bridge through them).
package com.google.accompanist.web

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ScreenActions
import androidx.compose.runtime.ScreenText
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

@Stable
class WebViewState(val data: String, val baseUrl: String?, val url: String? = null) {
    /** The address the page is at now (a page loaded from an address). */
    var lastLoadedUrl: String? = url
        internal set
}

@Composable
fun rememberWebViewStateWithHTMLData(data: String, baseUrl: String? = null): WebViewState = remember(data, baseUrl) { WebViewState(data, baseUrl) }

@Composable
fun rememberWebViewState(url: String, additionalHttpHeaders: Map<String, String> = emptyMap()): WebViewState =
    remember(url) { WebViewState("", null, url) }

open class AccompanistWebViewClient : android.webkit.WebViewClient()

/** Stand-in-only (no such object in Accompanist): the web views made, newest last, so that a run can call a page's JavaScript bridge as the page's script does. */
object ShownWebViews {
    val views: MutableList<android.webkit.WebView> = java.util.Collections.synchronizedList(ArrayList())
}

@Composable
fun WebView(
    state: WebViewState,
    modifier: Modifier = Modifier,
    captureBackPresses: Boolean = true,
    client: AccompanistWebViewClient = remember { AccompanistWebViewClient() },
    onCreated: (android.webkit.WebView) -> Unit = {},
) {
    val context = LocalContext.current
    val view = remember(state) {
        android.webkit.WebView(context).also {
            it.webViewClient = client
            onCreated(it)
            ShownWebViews.views += it
            val url = state.url
            if (url != null) it.loadUrl(url) else it.loadDataWithBaseURL(state.baseUrl, state.data, "text/html", "utf-8", null)
        }
    }
    val at = state.lastLoadedUrl ?: return
    ScreenActions.around({ follow(state, view, client) }) { ScreenText.show(at) }
}

/** Fetches the page at the state's address; where it leads on (a redirect), the client may take the address, else it loads. */
@Suppress("DEPRECATION")
private fun follow(state: WebViewState, view: android.webkit.WebView, client: AccompanistWebViewClient) {
    val at = state.lastLoadedUrl ?: return
    val server = System.getProperty("arora.api.baseUrl")?.takeIf { it.isNotBlank() }?.let { java.net.URL(it) }
    val page = java.net.URL(at)
    val fetched = if (server == null) page else java.net.URL(server.protocol, server.host, server.port, page.file)
    val connection = fetched.openConnection() as java.net.HttpURLConnection
    connection.instanceFollowRedirects = false
    val next = try {
        connection.responseCode
        connection.getHeaderField("Location")?.let { java.net.URL(page, it).toString() }
    } finally {
        connection.disconnect()
    }
    if (next == null || client.shouldOverrideUrlLoading(view, next)) return
    state.lastLoadedUrl = next
    view.loadUrl(next)
}
