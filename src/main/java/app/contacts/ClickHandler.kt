package app.contacts

/** What a tap does. */
typealias ClickHandler = () -> Unit
