package events

/** The app's alert channel, as the screens' actions name it. */
typealias AlertChannel = alerts.AlertChannel
