/*
 * Loads the points history from PointsHistoryStore as soon as the component is created and turns
 * each store state into a PointsDetailsComponent model written to model.value. Data rows become
 * UserPointsHistoryModelI entries with a reformatted date and a localized event label. Error,
 * initial and default states become PointsDetailsError. One localization snapshot feeds both the
 * labels and the Data model.
 */
package arora.multiplatform.components.application.cabinet.components.points.details

import arora.multiplatform.utils.navigation.NavigationCoordinator
import base.BaseComponent
import com.arkivanov.decompose.ComponentContext
import datetime.Timestamp
import datetime.fromEpochMilliseconds
import kotlinx.coroutines.launch
import mvi.store.user.userPoints.pointsHistory.PointsHistoryStore
import payment.points.OrderEventType
import org.koin.core.component.inject

class PointsDetailsComponentImpl(
    componentContext: ComponentContext
) : BaseComponent(componentContext, ScreenState.Default),PointsDetailsComponent{

    private val pointsHistoryStore: PointsHistoryStore by inject()
    /**
     * Read once at construction, and every label and Data model uses this snapshot, so a later
     * change of the current localization is not reflected here.
     */
    private val localization = localizationStore().current().pointsDetails


    /**
     * Kotlin runs property initializers and init blocks top to bottom, so localization is assigned
     * before loading starts; keep this block below the fields it relies on.
     */
    init {
        loadHistory()
    }

    override fun goBack() {
        NavigationCoordinator.resetNavigation()
    }
    /**
     * load() is called before collecting, and each collected state then replaces model.value as a
     * whole.
     */
    private fun loadHistory() {
        scope.launch {
                pointsHistoryStore.load()
                pointsHistoryStore.state.collect {
                    // An Error keeps the store's own message. Initial and Default show the
                    // localized historyUnavailable text. Any other state falls back to its
                    // toString, and a Data list is copied into a new ArrayList.
                    model.value = when (it) {
                        is ScreenState.Data -> PointsDetailsData(
                            localization = localization,
                            pointsHistory = ArrayList(it.data.map { el ->
                                UserPointsHistoryModelI(
                                    id = el.id,
                                    createdAt = formatTimestamp(el.createdAt?.time ?: 0),
                                    orderId = el.orderId,
                                    type = localizeType(el.type),
                                    points = el.points,
                                    price = el.price,
                                )
                            })
                        )

                        is ScreenState.Error -> PointsDetailsError(it.error)
                        is ScreenState.Initial, is ScreenState.Default -> PointsDetailsError(localization.historyUnavailable)
                        else -> PointsDetailsError(it.toString())
                    }
                }
        }

    }
    /**
     * The when has no else branch, so a new OrderEventType value will not compile until it gets a
     * label here.
     */
    private fun localizeType(type: OrderEventType) : String {
        return when (type) {
            OrderEventType.DELIVERY_POINT -> localization.deliveryPoint
            OrderEventType.DELIVERY_POINT_LOSER -> localization.deliveryPointLoser
            OrderEventType.DELIVERY_POINT_REFUNDER -> localization.deliveryPointRefunder
            OrderEventType.DELIVERY_POINT_EXCHANGE -> localization.deliveryPointExchange
            OrderEventType.POINT_EXCHANGE -> localization.pointExchange
            OrderEventType.POINT_EXCHANGE_LOSER -> localization.pointExchangeLoser
            OrderEventType.POINT_EXCHANGE_REFUNDER -> localization.pointExchangeRefunder
            OrderEventType.TELEGRAM_CREATE_USER_BONUS -> localization.telegramCreateUserBonus
            OrderEventType.TELEGRAM_CREATE_ORDER -> localization.telegramCreateOrder
            OrderEventType.TELEGRAM_ORDER_CONFIRM_BONUS -> localization.telegramOrderConfirmBonus
            OrderEventType.TELEGRAM_ORDER_SUCCESS_BONUS -> localization.telegramOrderSuccessBonus
            OrderEventType.TELEGRAM_REFUND_BONUS -> localization.telegramRefundBonus
            OrderEventType.TELEGRAM_LOSER_BONUS -> localization.telegramLoserBonus
            OrderEventType.TELEGRAM_ORDER_CANCELLED_BY_CLIENT -> localization.telegramOrderCancelledByClient
            OrderEventType.TELEGRAM_ORDER_CANCELLED_BY_MANAGER -> localization.telegramOrderCancelledByManager
            OrderEventType.TELEGRAM_ORDER_FAILED_BY_EXPEDITOR -> localization.telegramOrderFailedByExpeditor
            OrderEventType.TELEGRAM_ORDER_REFUND_REQUEST -> localization.telegramOrderRefundRequest
        }
    }

    companion object {


        // Turns the ISO form "yyyy-MM-ddTHH:mm..." into "dd.MM.yyyy HH:mm"
        private fun formatTimestamp(timestamp: Long) : String{
            // A missing createdAt arrives as 0, the epoch start. The string must be at least 16
            // characters, because positions up to 15 are read directly.
            val fullDatetime = Timestamp.fromEpochMilliseconds(timestamp)
            .toString()
            // Characters 8–9 are the day, 5–6 the month and the first four the year, so the date
            // is reordered without parsing.
            val date = "${fullDatetime[8]}${fullDatetime[9]}.${fullDatetime[5]}${fullDatetime[6]}.${fullDatetime.take(4)}"
            // Characters 11–12 and 14–15 are the hour and minute, and anything after the minute is
            // dropped.
            val time ="${fullDatetime[11]}${fullDatetime[12]}:${fullDatetime[14]}${fullDatetime[15]}"
        return "$date $time"
        }


    }
}
