package mvi.store.user.notifications

import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A notification for the user (api/json/notifications); [isRead] is worked out on the phone. */
@Serializable
data class NotificationItem(
    @SerialName("ID") val id: String,
    @SerialName("Title") val title: String,
    @SerialName("Text") val text: String = "",
    @SerialName("Created") val createdMillis: Long,
    val isRead: Boolean = false,
) {
    /** [isRead], as the unread count (app.referral.StoreStateMapper) reads it. */
    val read: Boolean get() = isRead

    val created_at: Instant get() = Instant.fromEpochMilliseconds(createdMillis)
}

/** Nothing loaded yet. */
object Product : NotificationsStore.State

/** The notifications, newest first, and how many of them are unread. */
data class NotificationsData(val notifications: List<NotificationItem>, val hasUnread: Int) : NotificationsStore.State

object LoadNotifications : NotificationsStore.Intent

object MarkAsRead : NotificationsStore.Intent
