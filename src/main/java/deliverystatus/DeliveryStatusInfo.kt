package deliverystatus

import app.ranks.StatusActive
import app.ranks.StatusCompleted
import theme.StatusColor

/** An order's status as the last order card shows it: its text and the colour it is shown in. */
data class DeliveryStatusInfo(val statusText: String, val statusColor: StatusColor) {
    /** The names the card (app.ui.card.CardColumnContent) reads: the text, and the kind its colour comes from. */
    val text get() = statusText
    val type get() = if (statusColor == DefaultStatusColor) StatusCompleted else StatusActive
}

/** The order is being prepared. */
data object PreparingStatusColor : StatusColor

/** The order is on its way. */
data object InDeliveryStatusColor : StatusColor

/** Any other status. */
data object DefaultStatusColor : StatusColor
