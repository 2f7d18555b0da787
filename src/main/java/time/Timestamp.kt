package time

import java.time.Instant

/** A moment in time. */
data class Timestamp(val instant: Instant) {
    fun epochMillis(): Long = instant.toEpochMilli()
}
