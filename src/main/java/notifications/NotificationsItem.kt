package notifications

/** A notification row's state; StateMapper (kind 3) hands the newer one on in place of the old. */
class NotificationsItem
