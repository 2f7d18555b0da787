package app.localization.cart

import kotlinx.serialization.Serializable

/** The "priorityDelivery" texts of the localization table, by key. */
@Serializable
data class PriorityDeliveryStrings(
    val deliveryTitle: String,
    val pickupTitle: String,
    val slotDeliveryTitle: String,
    val slotPickupTitle: String,
    val slotDeliveryComposition: String,
    val slotPickupComposition: String,
)
