package mvi.store.order.orderTime.orderTimeSelect

import timeslots.TimeSlot

/** A day's times as the picker holds them: by group, or one list. */
sealed interface DaySlots

data class GroupedTimeSlots(val groups: Map<String, List<TimeSlot>>) : DaySlots

data class TimeSlots(val times: List<TimeSlot>) : DaySlots

/** The picker's days, the selected day's groups and times, and what is selected. */
data class OrderTimeSelectData(
    val days: Map<String, DaySlots>,
    val dayKeys: List<String>,
    val groups: List<String>?,
    val groupTimes: List<TimeSlot>?,
    val dayTimes: List<TimeSlot>?,
    val selectedDay: String?,
    val selectedGroup: String?,
    val selectedTime: Long?,
    val selectedLabel: String?,
) : OrderTimeSelectStore.State

data class OrderTimeSelectError(val message: String?) : OrderTimeSelectStore.State
