package badge

/** How an order's status badge is drawn: for an order under way, a finished one, or any other. */
sealed interface StatusStyle

data object ActiveStatusStyle : StatusStyle
data object FinishedStatusStyle : StatusStyle
data object DefaultStatusStyle : StatusStyle

/** The status badge of an order card: its [text] in its [style]. */
data class StatusBadge(val text: String, val style: StatusStyle)
