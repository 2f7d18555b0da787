package module.common.service

/** The app was started. */
data object AppStartedEvent : Analytics.Event
