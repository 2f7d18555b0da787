/*
 * Wraps one string value that serves as the quoted text of an expected-value message, the payload
 * of an in-app action result and a dd.MM.yyyy date to convert. The companion parser reads two
 * values from an r_2 reader and returns a wrapper holding a Dolby Vision codec string derived from
 * their bits.
 */
package app.validation

import androidx.media3.common.audio.b_2
import androidx.media3.common.util.r_2
import app.date.CalendarDate
import app.error.InvalidDateException
import app.inapp.InAppCompletion
import bringintoview.DispatchLambda
import inapp.action.InAppActionResult
import cloud.galvenor.mobile_sdk.inapp.presentation.actions.InAppAction
import kotlinx.datetime.internal.format.parser.NumberConsumptionError

class DolbyVisionCodec(val value: String, level: Int) : InAppAction, NumberConsumptionError {
    override fun b(): String {
        return "expected '$value'"
    }

    override fun a(completion: InAppCompletion): InAppActionResult {
        b_2.H(this, "In-app for push activation was clicked")
        val callback = DispatchLambda(28, completion)
        return InAppActionResult("", value, true, callback)
    }

    // Turns a dd.MM.yyyy input into "<date> 00:00:00"; years before 1900 are rejected.
    @Throws(InvalidDateException::class)
    fun c(): String {
        // Dropping the dots lets fixed offsets work: 05.03.1999 becomes 05031999, so the day is
        // 05, the month 03 and the year 1999. Input under four characters makes substring throw,
        // and non-digits make toInt throw.
        val year = value.replace(".", "")

        val day = year.substring(0, 2)

        val month = year.substring(2, 4)

        val yearSubstring = year.substring(4)

        val date = CalendarDate(yearSubstring.toInt(), month.toInt(), day.toInt())
        if (date.value.year < 1900) {
            throw InvalidDateException()
        }

        val f = "$date 00:00:00"
        return f
    }

    companion object {
        @JvmStatic
        fun parseCodecString(reader: r_2): DolbyVisionCodec? {
            reader.K(2)
            val codecPart1 = reader.x()
            // The profile is the first value without its low bit, and that bit becomes bit 5 of
            // the level, above five bits of the second value taken from bit 3.
            val profileIdc = codecPart1 shr 1
            val profileCompatibility = codecPart1 and 0x1
            val codecPart2 = reader.x()
            val levelIdc = codecPart2 shr 3 and 0x1F or (profileCompatibility shl 5)
            val codecPrefix =
                if (profileIdc == 4 || profileIdc == 5 || profileIdc == 7 || profileIdc == 8) {
                    "dvhe"
                } else if (profileIdc == 9) {
                    "dvav"
                } else if (profileIdc == 10) {
                    "dav1"
                } else {
                    return null
                }
            // Numbers under 10 get a leading zero, so first value 16 and second value 48 give
            // profile 8 and level 6, which yields dvhe.08.06.
            val codec =
                StringBuilder().append(codecPrefix).append(if (profileIdc < 10) ".0" else ".")
                    .append(profileIdc)
                    .append(if (levelIdc < 10) ".0" else ".").append(levelIdc).toString()
            return DolbyVisionCodec(codec, 2)
        }
    }
}
