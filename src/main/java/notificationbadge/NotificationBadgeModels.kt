package notificationbadge

/** The notifications button's badge: the unread count. */
data class UnreadNotificationsModel(val count: Int)

/** No badge (not loaded, or the load failed). */
object HiddenState
