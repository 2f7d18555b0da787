// Stand-in for Volley (com.android.volley, an AAR): Request, Response with its listeners,
// NetworkResponse, Header, VolleyError (shrunk name k_2), Response (j_2 a failed one), ResponseDelivery and RequestQueue (shrunk
// name i_2). Only the push SDK queues requests here, and an SDK sends nothing: the queue keeps what
// is added, in memory.
package com.android.volley

typealias k_2 = VolleyError
typealias i_2 = RequestQueue
typealias j_2 = Response<Any?>

class Header(val name: String, val value: String)

class NetworkResponse(
    @JvmField val statusCode: Int,
    @JvmField val data: ByteArray?,
    @JvmField val headers: Map<String, String>?,
)

open class VolleyError(message: String? = null, cause: Throwable? = null) : Exception(message, cause) {
    @JvmField
    var networkResponse: NetworkResponse? = null
}

class Response<T> private constructor(@JvmField val result: T?, @JvmField val error: VolleyError?) {
    /** A failed response (shrunk j_2(error)). */
    constructor(error: VolleyError?) : this(null, error)

    fun interface Listener<T> {
        fun onResponse(response: T)
    }

    fun interface ErrorListener {
        fun onErrorResponse(error: VolleyError)
    }

    companion object {
        @JvmStatic fun <T> success(result: T): Response<T> = Response(result, null)

        @JvmStatic fun <T> error(error: VolleyError): Response<T> = Response(null, error)
    }
}

abstract class Request<T>(val method: Int, val url: String, private val errorListener: Response.ErrorListener?) {
    object Method {
        const val GET = 0
        const val POST = 1
        const val PUT = 2
        const val DELETE = 3
        const val HEAD = 4
        const val PATCH = 7
    }

    open val headers: Map<String, String> get() = emptyMap()
    open val body: ByteArray? get() = null
    /** The body as older requests give it (Volley's deprecated getPostBody). */
    open val postBody: ByteArray? get() = null
    open val bodyContentType: String get() = "application/x-www-form-urlencoded; charset=UTF-8"
    open val timeoutMs: Int get() = 2500

    abstract fun parseNetworkResponse(response: NetworkResponse): Response<T>

    abstract fun deliverResponse(response: T)

    open fun deliverError(error: VolleyError) {
        errorListener?.onErrorResponse(error)
    }

    /** The markers of the request's way (added, delivered, finished), in order. */
    val markers = ArrayList<String>()
    var isCanceled = false
    var isDelivered = false
        private set

    fun addMarker(tag: String) {
        markers += tag
    }

    fun markDelivered() {
        isDelivered = true
    }

    fun finish(tag: String) {
        markers += tag
    }
}

/** The delivery's type; the one that implements it names its post methods itself. */
interface ResponseDelivery

open class RequestQueue {
    private val queued = ArrayList<Request<*>>()

    /** The requests added so far, oldest first. */
    val requests: List<Request<*>> get() = synchronized(queued) { queued.toList() }

    fun <T> add(request: Request<T>): Request<T> {
        synchronized(queued) { queued += request }
        return request
    }
}
