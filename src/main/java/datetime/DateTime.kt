package datetime

import java.time.LocalDateTime
import java.time.ZoneOffset

/** A local date and time; [toString] is ISO (yyyy-MM-ddTHH:mm...). */
class DateTime(private val value: LocalDateTime) {
    override fun toString(): String = value.toString()

    companion object
}

/** The time [seconds] after the epoch, in the zone [offsetHours] hours from UTC. */
fun DateTime.Companion.fromTimestamp(seconds: Long, offsetHours: Int): DateTime =
    DateTime(LocalDateTime.ofEpochSecond(seconds, 0, ZoneOffset.ofHours(offsetHours)))
