package delivery

/** What the selected restaurant offers: whether it takes orders, for delivery or at a table, and with points. */
data class DeliveryTarget(
    @JvmField val active: Boolean,
    @JvmField val pointsEnabled: Boolean,
    val isDelivery: Boolean,
    val isTable: Boolean,
)
