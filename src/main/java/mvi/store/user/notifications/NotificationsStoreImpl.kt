package mvi.store.user.notifications

import co.touchlab.kermit.Logger
import core.sharedprefs.SharedPrefsRepository
import feature.user.notifications.domain.repository.NotificationsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.Instant
import model.Failure
import model.Success
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.user.cabinet.CabinetStore

class NotificationsStoreImpl(
    private val repository: NotificationsRepository,
    private val prefs: SharedPrefsRepository,
    private val cabinetStore: CabinetStore,
    private val restaurantStore: RestaurantStore
) : NotificationsStore {

    // 1. Координатор
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    // 2. Стейт
    private val mutableState =
        MutableStateFlow<NotificationsStore.State>(Product)
    override val state: MutableStateFlow<NotificationsStore.State> = mutableState

    init {
        scope.launch {
            val collector = ResultCollector(this@NotificationsStoreImpl)
            // combine waits until both flows have emitted, then reruns on every change of either,
            // so a restaurant switch also reloads notifications.
            combine(restaurantStore.state, cabinetStore.authState) { restaurantState, authState ->
                collector(restaurantState, authState)
            }.collect()
        }
    }

    private suspend fun loadNotifications() {
        val result = withContext(Dispatchers.IO) {
            repository.getNotifications()
        }
        val newState = when (result) {
            is Failure -> HiddenState(
                message = result.message.orEmpty()
            )

            is Success -> {
                // Compare each notification's creation time with the stored read time
                val readComposite = prefs.getLong("latest_notification_created")
                var unreadCount = 0

                val unreadNotifications = if (readComposite == null) {
                    // No stored read time: keep notifications as received
                    result.data.toMutableList()
                } else {
                    // Notifications created at or before the stored time count as read
                    val readTimestamp = Instant.fromEpochMilliseconds(readComposite)

                    result.data.toMutableList().map {
                        // Inclusive bound: with 1000 ms stored, a notification created at 1000 ms
                        // is read, one at 1001 ms unread.
                        it.copy(isRead = readTimestamp >= it.created_at)
                    }
                }

                // Count unread notifications
                unreadNotifications.forEach { notification ->
                    if (!notification.isRead) {
                        // hasUnread carries this count, not a flag: three unread items give 3.
                        unreadCount += 1
                    }
                }
                // Update state with all notifications and the unread count
                NotificationsData(
                    notifications = unreadNotifications,
                    hasUnread = unreadCount
                )
            }
        }
        mutableState.update { newState }
    }

    private suspend fun markAsRead() {
        // 1. Mark as read on the server
        val result = repository.markNotificationsRead()

        // 2. Remember the creation time of the newest loaded notification
        try {
            // Throws when no data is loaded or the list is empty; both are caught, so the server
            // result still decides the state.
            val latest = (state.value as NotificationsData).notifications.first()
            prefs.putLong(
                key = "latest_notification_created",
                value = latest.created_at.toEpochMilliseconds()
            )
        } catch (e: Exception) {
            // No loaded notifications to remember, e.g. for a guest user
            Logger.e("Guest user read notifications", e)
        }

        val newState = when (result) {
            is Failure -> {
                Logger.e(result.message.orEmpty(), tag = "Read Notifications")
                // Return the state we already have
                state.value
            }

            is Success -> if (state.value is NotificationsData) {
                // Only the count resets; each notification keeps its isRead flag until the next
                // load.
                NotificationsData(
                    notifications = (state.value as NotificationsData).notifications,
                    hasUnread = 0 // Immediately reset after server success
                )
            } else {
                state.value
            }
        }
        mutableState.update { newState }
    }

    override fun dispatch(intent: NotificationsStore.Intent) {
        scope.launch {
            when (intent) {
                // Each intent runs in its own coroutine, so a load and a mark can interleave.
                LoadNotifications -> loadNotifications()
                MarkAsRead -> markAsRead()
            }
        }
    }
}
