package tabs

/** The notifications screen's tabs by what they list (see shared/NotificationsTabs.kt). */
typealias AllTab = shared.ContactLinksCompanion
typealias ReadTab = shared.ContactEmailLink
typealias UnreadTab = shared.ContactWebLink
