// Stand-in for kotlinx-datetime's Instant.plus(value, unit) (shrunk name V5.h.M), forwarding to the
// served library.
package V5

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.plus

object h {
    @JvmStatic
    fun M(instant: Instant, value: Int, unit: DateTimeUnit.TimeBased): Instant = instant.plus(value, unit)
}
