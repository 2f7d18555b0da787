package notificationmappers

import app.notifications2.Notification
import app.text.model.DefaultText
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import mvi.store.user.notifications.NotificationItem

/** The store's notifications as the list shows them: title, text, the day each was sent, and whether it is read. */
fun toNotificationModels(notifications: List<NotificationItem>): ArrayList<Notification> =
    notifications.mapTo(ArrayList()) {
        val day = it.created_at.toLocalDateTime(TimeZone.currentSystemDefault()).date
        Notification(it.id, it.title, arrayListOf(DefaultText(it.text)), "%02d.%02d.%04d".format(day.dayOfMonth, day.monthNumber, day.year), it.isRead)
    }
