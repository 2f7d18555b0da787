package app.localization.cart

import kotlinx.serialization.Serializable

/** The "orderTime" texts of the localization table, by key. */
@Serializable
data class OrderTimeStrings(
    val averageDeliveryTimeWarning: String,
    val restaurantClosed: String,
    val restaurantTemporaryClosed: String,
    val fastDelivery: String,
    val deliveryOnTime: String,
    val asapApproximateWaitingTime: String,
    val averageDelivery: String,
    val averageCooking: String,
    val selectTimePlaceholder: String,
    val rangeTimeSelectTitle: String,
    val chooseTimeButton: String,
    val changeTimeButton: String,
    val pickupTimeNotSelectedMessage: String,
    val inHallTimeNotSelectedMessage: String,
    val save: String,
    val dateLabel: String,
    val timeLabel: String,
    val hourLabel: String,
    val minLabel: String,
    val today: String,
    val asapOnlyDescription: String,
    val sharedTimeSelected: String,
    val deliveryTimeSelected: String,
    val pickupTimeSelected: String,
    val inHallTimeSelected: String,
    val deliverySectionTitle: String,
    val pickupSectionTitle: String,
    val time: String,
)
