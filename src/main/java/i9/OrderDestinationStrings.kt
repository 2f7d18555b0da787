/*
 * Holds the order destination texts, decoded from the localization table's section by property
 * name. No constructor property has a default, so kotlinx.serialization fails to decode the
 * section when any key is missing. The getters after the constructor only give other names to
 * existing fields.
 */
package i9

import kotlinx.serialization.Serializable

/** The "orderDestination" texts of the localization table, by key. */
@Serializable
data class OrderDestinationStrings(
    val delivery: String,
    val pickup: String,
    val inHall: String,
    val deliveryPlaceholder: String,
    val pickupPlaceholder: String,
    val inHallPlaceholder: String,
    val addressSelectTitle: String,
    val newAddressButton: String,
    val emptyAddressPlaceholder: String,
    val deliveryTimeMinutes: String,
    val delete: String,
    val cancel: String,
    val edit: String,
    val deleteDialogInfo: String,
    val deleteAddress: String,
    val deliveryAddresses: String,
    val emptyAddresses: String,
    val emptyAddressesInfo: String,
    val returnToMenu: String,
    val apiTypeNotSelected: String,
    val outOfDeliveryArea: String,
    val addressSelectChooseButton: String,
    val city: String,
    val changeCity: String,
    val terminalNotFound: String,
    val districtNotFound: String,
    val anotherRestaurantAddressWarning: String,
    val firstStepTerminalSelectMessage: String,
    val emptyOrderTypes: String,
    val orderPreparationTime: String,
    val emptySelectedAddressInfo: String,
) {
    // The names the destination header (app.ui.screens.StateMapper kind 6) reads.
    val deliveryTitle get() = delivery
    /**
     * These getters have no backing field, so they are neither encoded nor looked for in the
     * table; each returns its source field on every read.
     */
    val deliverySubtitle get() = deliveryPlaceholder
    val pickupTitle get() = pickup
    val pickupSubtitle get() = pickupPlaceholder
    val inHallTitle get() = inHall
    val inHallSubtitle get() = inHallPlaceholder
    val timeTemplate get() = deliveryTimeMinutes
    val timeHintTemplate: String get() = orderPreparationTime
    /**
     * Uses the first-step restaurant prompt, not addressSelectTitle.
     */
    val selectTitle: String get() = firstStepTerminalSelectMessage
}
