package app.notifications2

/** One part of a notification's body, as the notification lists it. */
interface NotificationBodyItem
