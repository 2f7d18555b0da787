// Stand-in for Volley's toolbox: HttpStack, HttpResponse and HurlStack's connection input stream
// (shrunk name c; e_2 the one over a connection).
package com.android.volley.toolbox

import com.android.volley.Header
import java.io.FilterInputStream
import java.io.InputStream

class HttpResponse @JvmOverloads constructor(
    val statusCode: Int,
    val headers: List<Header>,
    val contentLength: Int = -1,
    val content: InputStream? = null,
)

/** The type of a stack that performs requests (the class of the code that is one performs them itself). */
interface HttpStack

open class c(input: InputStream) : FilterInputStream(input)

/**
 * HurlStack's UrlConnectionInputStream (shrunk name e_2): the connection's body, or its error stream
 * when the body can't be read; closing it disconnects.
 */
class e_2(private val connection: java.net.HttpURLConnection) : c(bodyOf(connection)) {
    override fun close() {
        super.close()
        connection.disconnect()
    }

    private companion object {
        fun bodyOf(connection: java.net.HttpURLConnection): InputStream =
            try { connection.inputStream } catch (e: java.io.IOException) { connection.errorStream }
    }
}
