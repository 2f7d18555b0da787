package orderstate

import orderdomain.PaymentType

// The order's details and time limits as the app's domain holds them (app.logging2.OrderMappersKt's ClientStateDto.toOrder).

/** The order's details: its time, payment, the delivery address' parts, the receipt and the comment. */
data class StateOrderData(
    val orderTime: String,
    val preorder: Boolean,
    val paymentType: PaymentType?,
    val billInput: String?,
    val deliveryZoneId: Long?,
    val deliveryStreet: String,
    val deliveryHouse: String,
    val deliveryBuilding: String,
    val deliveryCorps: String,
    val deliveryApartment: String?,
    val receiptVariant: ReceiptVariant?,
    val deliverySubFloor: String?,
    val deliveryComment: String?,
)

/** How the receipt reaches the customer (settings.ReceiptSendType). */
typealias ReceiptVariant = settings.ReceiptSendType

/** When an order may be placed: the texts it shows and the schedule the server sent beforehand. */
data class LimitOrderPeriod(val strings: PeriodLimitStrings, val prefetchedData: PrefetchedSchedule)

data class PeriodLimitStrings(val showInvalidOrderTime: String?, val showMinOrderTimeMessage: String?)

/** The restaurant's schedule: its offset, how a time is picked and each weekday's limits. */
data class PrefetchedSchedule(val scheduleTerminalOffset: Int, val type: ScheduleType, val schedule: WeekSchedule)

/** How the order's time is picked: an hour and minute, or one of the periods (services.ServiceType). */
typealias ScheduleType = services.ServiceType

/** How many minutes ahead an order must be placed. */
data class MinutesLimit(val minutesLimit: Int)

/** A weekday's limits: by period, or by hour and minute. */
sealed interface DaySchedule

data class PeriodSchedule(val periods: Map<String, MinutesLimit>) : DaySchedule

data class HourMinuteSchedule(val hours: Map<String, Map<String, MinutesLimit>>) : DaySchedule

data class WeekSchedule(val weekdays: Map<String, DaySchedule>)
