package arora.multiplatform.components.application.cabinet.components.notifications

/** The notifications are loading. */
object NotificationsLoadingModel : NotificationsComponent.Model
