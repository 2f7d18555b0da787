package shared

/** The notifications screen's tabs under the names its component builds them by. */
typealias ContactLinksCompanion = tabs.AllTab
typealias ContactEmailLink = tabs.ReadTab
typealias ContactWebLink = tabs.UnreadTab
