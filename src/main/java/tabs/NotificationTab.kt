package tabs

/** A tab of the notifications screen by what it lists: all notifications, the read ones or the unread ones. */
sealed class NotificationTab(val title: String)

class AllTab(title: String) : NotificationTab(title)

class ReadTab(title: String) : NotificationTab(title)

class UnreadTab(title: String) : NotificationTab(title)
