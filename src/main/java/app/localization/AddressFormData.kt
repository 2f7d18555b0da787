package app.localization

import kotlinx.serialization.Serializable

/** The "addressForm" texts of the localization table, by key. */
@Serializable
data class AddressFormData(
    val formTitle: String,
    val street: String,
    val house: String,
    val corpus: String,
    val apartment: String,
    val office: String,
    val doorway: String,
    val floor: String,
    val intercom: String,
    val comment: String,
    val commentPlaceholder: String,
    val saveButton: String,
    val orderDeliveryTypeHouse: String,
    val orderDeliveryTypeOrg: String,
    val orderDeliveryTypeFlat: String,
    val saveErrorMessage: String,
    val saveSuccessMessage: String,
) {
    // The names the form screen (app.velmeren.ui.AddressForm) reads.
    val title get() = formTitle
    val save get() = saveButton
}
