package notificationmappers

import mvi.store.user.notifications.NotificationItem

/** The store's notifications as the list shows them. */
fun toNotificationModels(notifications: List<NotificationItem>): ArrayList<NotificationItem> = ArrayList(notifications)
