package arora.multiplatform.components.application.cabinet.components.notifications

/** The notifications' data model under the name ParameterBinder uses: its list and active tab. */
typealias NotificationsModel = NotificationsData
