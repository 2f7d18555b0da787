package ordertime

import clientstate.ClientState
import order.OrderType
import services.ServiceType
import settings.OrderSettings

/**
 * What evvaVik/OrderTimeFilter reads of the client state for the order's time, written from its
 * calls: [zone] says whether as soon as possible can be chosen, [schedule] the chosen time.
 */
data class DeliveryInfo(val zone: Zone, val schedule: Schedule)

data class Zone(val isActive: Boolean)

/** [hallFlag]: orders to a time are taken (outside the hall); [timeSlot]: the chosen time, epoch seconds. */
data class Schedule(val hallFlag: Boolean, val timeSlot: Long?, val type: ServiceType)

/**
 * None until an order type is chosen. The server's state names no limit on either choice, so both
 * are open; a time is an hour and minute, or a period where the schedule is one of periods (its
 * plain mode).
 */
val ClientState.deliveryInfo: DeliveryInfo?
    get() = if (type == OrderType.UNSELECTED) null
    else DeliveryInfo(Zone(isActive = true), Schedule(hallFlag = true, timeSlot = details.deliveryTime,
        type = if (limitOrderPeriods?.settings?.mode == entities.PeriodMode.PLAIN) ServiceType.PERIODS else ServiceType.HOURS_WITH_MINUTES))

val ClientState.settings: OrderSettings get() = details

val OrderSettings.isExpressEnabled: Boolean get() = deliverRightNow

val OrderSettings.timeOverride: Long? get() = deliveryTime

/** The restaurant's average time and its current delay, in seconds (the section shows their sum in minutes). */
val ClientState.baseTime: Int get() = averageTimeSec

val ClientState.extraTime: Int get() = delayTimeSec

/** A chosen time: [day] counted from today, [hour] and [minute], or the raw [time] text. */
data class SpecificTime(val day: Int, val hour: Int?, val minute: Int?, val time: String?)

/** The chosen time ([timeOverride] wins over the schedule's), or null when none is chosen. */
fun calculateTimeInfo(timeSlot: Long?, timeOverride: Long): SpecificTime? {
    val seconds = timeOverride.takeIf { it != 0L } ?: timeSlot ?: return null
    val zone = java.time.ZoneId.systemDefault()
    val at = java.time.Instant.ofEpochSecond(seconds).atZone(zone)
    val day = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(zone), at.toLocalDate()).toInt()
    return SpecificTime(day, at.hour, at.minute, null)
}
