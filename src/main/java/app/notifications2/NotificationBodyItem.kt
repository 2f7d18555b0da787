package app.notifications2

/** One part of a notification's body: a piece of text with links, as the notification's list draws it (LinkedText). */
typealias NotificationBodyItem = app.text.model.TextItem
