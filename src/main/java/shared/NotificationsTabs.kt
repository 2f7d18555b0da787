package shared

/** A tab of the notifications screen (NotificationsComponentImpl.menuItems) with its title. */
sealed class NotificationsTab(val title: String)

/** All notifications. */
class ContactLinksCompanion(title: String) : NotificationsTab(title)

/** The read notifications. */
class ContactEmailLink(title: String) : NotificationsTab(title)

/** The unread notifications. */
class ContactWebLink(title: String) : NotificationsTab(title)
