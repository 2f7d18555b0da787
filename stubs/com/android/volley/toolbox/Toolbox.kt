// Stand-in for Volley's toolbox: HttpStack, HttpResponse and HurlStack's connection input stream
// (shrunk name c).
package com.android.volley.toolbox

import com.android.volley.Header
import com.android.volley.Request
import java.io.FilterInputStream
import java.io.InputStream

class HttpResponse @JvmOverloads constructor(
    val statusCode: Int,
    val headers: List<Header>,
    val contentLength: Int = -1,
    val content: InputStream? = null,
)

interface HttpStack {
    fun performRequest(request: Request<*>, additionalHeaders: Map<String, String>): HttpResponse
}

open class c(input: InputStream) : FilterInputStream(input)
