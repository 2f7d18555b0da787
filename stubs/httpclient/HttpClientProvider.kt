// Stand-in for Ktor's OkHttp engine (as httpclient.HttpClientProvider): its config (the configure
// block applied to each client's builder) and the shared default client that new clients derive from.
package httpclient

import okhttp3.OkHttpClient

class HttpClientProvider(val config: Config = Config()) {
    class Config(val configure: OkHttpClient.Builder.() -> Unit = {})

    companion object {
        @JvmStatic
        val defaultClient: Lazy<OkHttpClient> = lazy { OkHttpClient() }
    }
}
