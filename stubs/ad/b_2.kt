// Stand-in for Ktor's String.encodeURLParameter(spaceToPlus) under its shrunk name (ad.b_2.e),
// forwarding to the served ktor-http.
package ad

import io.ktor.http.encodeURLParameter

object b_2 {
    @JvmStatic
    fun e(value: String, spaceToPlus: Boolean): String = value.encodeURLParameter(spaceToPlus)
}
