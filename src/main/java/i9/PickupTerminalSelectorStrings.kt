package i9

import kotlinx.serialization.Serializable

/** The "pickupTerminalSelector" texts of the localization table, by key. */
@Serializable
data class PickupTerminalSelectorStrings(
    val addressSelectChooseButton: String,
    val pickupSelectTitle: String,
    val terminalsOnMapButton: String,
    val city: String,
    val changeCity: String,
    val mapTerminalSlotTitle: String,
    val mapTerminalSlotButton: String,
    val restaurantScreenTitle: String,
    val addressTitle: String,
    val workTimeTitle: String,
    val temporarilyUnavailable: String,
)
