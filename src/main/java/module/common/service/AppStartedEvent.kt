package module.common.service

/** The app has started. */
object AppStartedEvent : Analytics.Event {
  override fun toString() = "AppStarted"
}
