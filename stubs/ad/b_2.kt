// Stand-in for Ktor's String.encodeURLParameter(spaceToPlus) and encodeURLQueryComponent under their
// shrunk names (ad.b_2.e, d),
// forwarding to the served ktor-http.
package ad

import io.ktor.http.encodeURLParameter
import io.ktor.http.encodeURLQueryComponent

object b_2 {
    @JvmStatic
    fun e(value: String, spaceToPlus: Boolean): String = value.encodeURLParameter(spaceToPlus)

    /** encodeURLQueryComponent in its defaults form: bit 2 of [mask] leaves encodeFull false, bit 4 spaceToPlus false (the charset is UTF-8). */
    @JvmStatic
    fun d(value: String, encodeFull: Int, spaceToPlus: Boolean, charset: Int, mask: Int): String =
        value.encodeURLQueryComponent(
            encodeFull = mask and 2 == 0 && encodeFull != 0,
            spaceToPlus = mask and 4 == 0 && spaceToPlus,
        )
}
