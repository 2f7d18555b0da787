package network

import io.ktor.http.URLBuilder
import io.ktor.http.Url

/**
 * The setting that points the app's requests at another server: the system property
 * "arora.api.baseUrl" (e.g. http://127.0.0.1:8080). Unset, the configured restaurant address stays.
 */
object ApiBaseUrl {
    const val PROPERTY = "arora.api.baseUrl"

    fun applyTo(builder: URLBuilder) {
        val url = System.getProperty(PROPERTY)?.takeIf { it.isNotBlank() }?.let(::Url) ?: return
        builder.protocol = url.protocol
        builder.host = url.host
        builder.port = url.port
    }
}
