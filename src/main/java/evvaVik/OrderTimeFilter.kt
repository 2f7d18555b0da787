/*
 * Two flow collectors sit between the client state stream and the order time screen, and both read
 * the order's delivery info and settings through the store. OrderTimeFilter forwards a
 * ClientOrderInfo state only when the store's event handler accepts its delivery, and drops every
 * other state type. OrderTimeStateMapper turns a ClientOrderInfo into either a Loaded order time
 * state or Idle. Loaded carries the time options, the selected option, the countdown and the
 * extra-time flag. Idle is emitted when the order has no delivery. The extra-time limit comes from
 * the store's configuration.
 */
package evvaVik

import kotlinx.coroutines.flow.FlowCollector
import mvi.store.clientState.ClientStateStore
import mvi.store.clientState.ClientOrderInfo
import mvi.store.order.orderTime.OrderTimeStoreImpl
import mvi.store.order.orderTime.Loaded as OrderTimeStateData
import mvi.store.order.orderTime.Idle as OrderTimeStateNone
import ordertime.baseTime
import ordertime.calculateTimeInfo
import ordertime.deliveryInfo
import ordertime.extraTime
import ordertime.isExpressEnabled
import ordertime.settings
import ordertime.timeOverride
import ordertype.OrderType
import slots.AsapSlot as ExpressTimeOption
import slots.NoSlot as NoTimeOption
import slots.SpecificTimeSlot as ScheduledTimeOption
import slots.TimeSlot as OrderTimeOption

// Класс: OrderTimeFilter
// Пропускает состояние дальше, только если проверка доставки прошла
class OrderTimeFilter(
    private val downstream: FlowCollector<ClientStateStore.State>,
    private val store: OrderTimeStoreImpl
) : FlowCollector<ClientStateStore.State> {

    // Емит
    override suspend fun emit(value: ClientStateStore.State) {
        // Non-order states are dropped here, so the downstream collector never sees them.
        if (value !is ClientOrderInfo) return

        val handler = store.eventHandler

        val isValidOrder = when (val delivery = value.order.deliveryInfo) {
            null -> true // Нет доставки — пропускаем
            else -> {
                // Express orders get the plain delivery check; otherwise the whole state goes with
                // the delivery to the state-aware check.
                if (value.order.settings.isExpressEnabled) {
                    handler.validateDelivery(delivery)
                } else {
                    handler.validateDeliveryForState(value, delivery)
                }
            }
        }

        if (isValidOrder) downstream.emit(value)
    }
}

// Класс: OrderTimeStateMapper
// Превращает состояние клиента в состояние выбора времени заказа
class OrderTimeStateMapper(
    private val downstream: FlowCollector<Any>,
    private val store: OrderTimeStoreImpl
) : FlowCollector<ClientStateStore.State> {

    // Емит
    override suspend fun emit(value: ClientStateStore.State) {
        // Precondition: only ClientOrderInfo states may reach this mapper, because any other state
        // makes this cast throw ClassCastException.
        val data = value as ClientOrderInfo
        // Берём только нужные данные
        val rules = store.configurationProvider.config.value.orderTimeConfig
        val order = data.order
        val delivery = order.deliveryInfo

        val state = if (delivery != null) {
            // Проверки
            val isPickup = delivery.zone.isActive
            val schedule = delivery.schedule
            val mustWait = schedule.hallFlag && order.type != OrderType.IN_HALL
            val options = listOf<OrderTimeOption>(ExpressTimeOption(isPickup), ScheduledTimeOption(mustWait))
            // Both options are always in the list. The option matching the express setting is
            // chosen only if its isAvailable is true; otherwise the result falls back to
            // NoTimeOption.
            val selected = if (order.settings.isExpressEnabled) {
                options.firstOrNull { it is ExpressTimeOption && it.isAvailable }
            } else {
                options.firstOrNull { it is ScheduledTimeOption && it.isAvailable }
            } ?: NoTimeOption
            // Example: a baseTime of 30 plus an extraTime of 10 gives a countdown of 40.
            val countdown = order.baseTime + order.extraTime
            // Example: an extraTime of 15 against an enabled limit of 10 gives true; 10 against
            // 10, a disabled limit or a zero extra time gives false.
            val exceedsLimit =
                order.extraTime > 0 && rules.enabled && order.extraTime > (rules.limit)
            val timeInfo = calculateTimeInfo(schedule.timeSlot, order.settings.timeOverride ?: 0L)

            OrderTimeStateData(
                order.type,
                selected,
                options,
                timeInfo,
                countdown,
                schedule.type,
                exceedsLimit
            )
        } else {
            OrderTimeStateNone
        }

        // Эмитируем результат
        downstream.emit(state)
    }
}
