// Stand-ins for kotlinx.datetime members (shrunk package be), each the library's own: o_2 builds an
// Instant from a java.time.Instant and gives Instant's companion, r_2 is LocalDate, y_2.b turns a
// java.time.ZoneId into a TimeZone, n_2.c is Instant.fromEpochMilliseconds (its caller
// hands it the order's createdMillis), j_2.a DateTimeUnit.HOUR,
// z_2.b TimeZone.UTC; LocalDateTime is the library's LocalDateTime as the shrunk code reads it.
package be

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toKotlinInstant
import kotlinx.datetime.toKotlinTimeZone
import java.time.ZoneId

object o_2 {
    @JvmField
    val Companion: Instant.Companion = Instant.Companion

    operator fun invoke(value: java.time.Instant): Instant = value.toKotlinInstant()
}

typealias r_2 = LocalDate

object y_2 {
    @JvmStatic
    fun b(zoneId: ZoneId): TimeZone = zoneId.toKotlinTimeZone()
}

object n_2 {
    @JvmStatic
    fun c(companion: Instant.Companion, epochMilliseconds: Long): Instant = companion.fromEpochMilliseconds(epochMilliseconds)
}

object j_2 {
    @JvmField
    val a: DateTimeUnit.TimeBased = DateTimeUnit.HOUR
}

object z_2 {
    @JvmField
    val b: TimeZone = TimeZone.UTC
}

/**
 * kotlinx.datetime's LocalDateTime as the shrunk code reads it: its java.time value (field a). The
 * code does not name the shrunk class; Y6.a_2.K (toLocalDateTime) gives it. a() is its date.
 */
class LocalDateTime(@JvmField val a: java.time.LocalDateTime) {
    /** Its date (kotlinx.datetime's LocalDateTime.date). */
    fun a(): LocalDate = LocalDate(a.year, a.monthValue, a.dayOfMonth)
}
