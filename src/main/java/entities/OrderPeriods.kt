package entities

/** A moment a period offers, as the order time picker reads it. */
data class PeriodTime(val timestamp: Long)

/** One offered time under its label. */
data class Period(val label: String, val time: PeriodTime)

/** A day's periods: grouped (by part of the day) or one plain list. */
sealed interface DayPeriods

data class GroupedPeriods(val groups: Map<String, List<Period>>) : DayPeriods

data class PlainPeriods(val periods: List<Period>) : DayPeriods

/** The days of the schedule by their key (a day number). */
data class PeriodSchedule(val days: Map<String, DayPeriods>)

/** How the picker shows a day: its groups first, or all its times at once. */
enum class PeriodMode { GROUPED, PLAIN }

data class PeriodSettings(val schedule: PeriodSchedule, val mode: PeriodMode)

/** The limits the restaurant puts on an order's time. */
data class LimitOrderPeriods(val settings: PeriodSettings)
