package app.localization.restaurant

import kotlinx.serialization.Serializable

/** The "deliveryZone" texts of the localization table, by key. */
@Serializable
data class DeliveryZoneStrings(
    val title: String,
    val subtitle: String,
    val workTime: String,
    val methodsForReceivingOrder: String,
    val deliveryMethodTitle: String,
    val deliveryMethodSubtitle: String,
    val pickupMethodTitle: String,
    val pickupMethodSubtitle: String,
    val inHallMethodTitle: String,
    val inHallMethodSubtitle: String,
    val timeToReceiveOrder: String,
    val fastTitle: String,
    val fastSubtitle: String,
    val toTimeTitle: String,
    val toTimeSubtitle: String,
    val paymentMethods: String,
    val cashTitle: String,
    val cashSubtitle: String,
    val cardTitle: String,
    val cardSubtitle: String,
    val onlineTitle: String,
    val onlineSubtitle: String,
    val qrTitle: String,
    val qrSubtitle: String,
)
