package navigation

/** What a picker calls to leave (the default time picker's owner closes its slot). */
typealias NavigatorCompat = () -> Unit
