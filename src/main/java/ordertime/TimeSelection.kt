package ordertime

import entities.GroupedPeriods
import entities.PeriodSchedule
import entities.PlainPeriods
import mvi.store.order.orderTime.orderTimeSelect.DaySlots
import mvi.store.order.orderTime.orderTimeSelect.GroupedTimeSlots
import mvi.store.order.orderTime.orderTimeSelect.TimeSlots
import timeslots.TimeSlot

/** The time the picker opens on: its day, group (grouped days only), moment and label. */
data class TimeSelection(val day: String, val group: String?, val time: Long, val label: String)

/**
 * The first offered time at or after now plus [offset] (ms), days taken in their numeric order;
 * null when none is left.
 */
fun findDefaultSelection(schedule: PeriodSchedule, offset: Long): TimeSelection? {
    val earliest = System.currentTimeMillis() + offset
    for ((day, periods) in schedule.days.entries.sortedBy { it.key.toIntOrNull() ?: Int.MAX_VALUE }) {
        val entries = when (periods) {
            is GroupedPeriods -> periods.groups.flatMap { (group, list) -> list.map { group to it } }
            is PlainPeriods -> periods.periods.map { null to it }
        }
        val (group, period) = entries.firstOrNull { it.second.time.timestamp >= earliest } ?: continue
        return TimeSelection(day, group, period.time.timestamp, period.label)
    }
    return null
}

/** The groups of [day], in their order. */
fun dayGroups(day: String, days: Map<String, DaySlots>): List<String> =
    (days[day] as? GroupedTimeSlots)?.groups?.keys?.toList().orEmpty()

/** The times of [group] on [day]. */
fun groupTimes(days: Map<String, DaySlots>, day: String, group: String): List<TimeSlot> =
    (days[day] as? GroupedTimeSlots)?.groups?.get(group).orEmpty()

/** All the times of [day]. */
fun dayTimes(day: String?, days: Map<String, DaySlots>): List<TimeSlot> = when (val slots = days[day]) {
    is GroupedTimeSlots -> slots.groups.values.flatten()
    is TimeSlots -> slots.times
    null -> emptyList()
}
