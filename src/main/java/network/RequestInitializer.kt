/*
 * Serves as a callback in one of two roles chosen by mode: mode 0 fills a Ktor URLBuilder for a
 * NetworkApiService request, and any other mode scrolls a ScrollableState. Arguments arrive
 * untyped and are cast by mode, so a mismatched pairing throws ClassCastException.
 */
package network

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollBy
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale

class RequestInitializer(val mode: Int, private val arg1: Any?, private val arg2: Any?): (Any?, Any?) -> Unit {
    override fun invoke(builder: Any?, urlBuilder: Any?) {
        when (mode) {
            0 -> {
                val urlBuilder = urlBuilder as URLBuilder
                val inst = arg1 as NetworkApiService
                // The configuration state value is read on each call, so the next request uses
                // whatever it holds then.
                inst.configuration.state.value.apply {
                    val urlProtocol = if(protocol.lowercase(Locale.ROOT) == "https") URLProtocol.HTTPS else URLProtocol.HTTP
                    urlBuilder.protocol = urlProtocol
                    urlBuilder.host = host
                    ApiBaseUrl.applyTo(urlBuilder)
                    // Entries of this map are appended as query parameters.
                    val headers = arg2 as Map<String, String>?
                    headers?.entries?.forEach {
                        urlBuilder.parameters.append(it.key, it.value)
                    }.apply {
                        urlBuilder.parameters.append("mobile-app", true.toString())
                        urlBuilder.parameters.append("ssid", apiKey)
                        restaurantId?.also {
                            urlBuilder.parameters.append("restaurant", it)
                            urlBuilder.parameters.append("restaurantId", it)
                        }
                        session?.also {
                            urlBuilder.parameters.append("session", it)
                        }
                        inst.deviceManager.deviceId.also {
                            urlBuilder.parameters.append("uuid", it)
                        }
                    }
                }
            }
            else -> {
                // In this mode the second argument is the scroll delta and the first is ignored,
                // and the scroll runs in a coroutine launched in arg1's scope.
                val delta = urlBuilder as Float
                val state = arg2 as ScrollableState
                (arg1 as CoroutineScope).launch {
                    state.scrollBy(delta)
                }
            }
        }
    }

}
