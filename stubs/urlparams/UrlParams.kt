// Stand-ins for Ktor's query-string parsing members as the merged b_2.J/p call them: forwarders onto
// io.ktor.http (Parameters.Empty, ParametersBuilder, decodeURLQueryComponent).
package urlparams

import io.ktor.http.Parameters
import io.ktor.http.decodeURLQueryComponent

typealias ParametersCollector = io.ktor.http.ParametersBuilder

object NoParameters {
    @JvmField val instance: Parameters = Parameters.Empty
}

object UrlDecoding {
    /** The last argument is the decompiled default mask; the charset stays UTF-8. */
    fun decodeRange(text: String, start: Int, plusIsSpace: Boolean, end: Int, mask: Int): String =
        text.decodeURLQueryComponent(start, end, plusIsSpace)
}
