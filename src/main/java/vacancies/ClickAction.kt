package vacancies

/** What a tap does. */
typealias ClickAction = () -> Unit
