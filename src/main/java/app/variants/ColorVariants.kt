package app.variants

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

/** Which of the theme's colors a text takes: its base color, a plain one or one derived from the scheme. */
sealed class ColorVariant {
    companion object {
        /** [value] of [from] in [to] (so one millisecond is 1_000_000 nanoseconds). */
        fun convertTime(value: Long, from: DurationUnit, to: DurationUnit): Long =
            to.toTimeUnit().convert(value, from.toTimeUnit())
    }
}

object BaseColorVariant : ColorVariant()

object PlainColorVariant : ColorVariant()

object DerivedColorVariant : ColorVariant()
