package address.form

import app.localization.AddressFormData

/**
 * availableAddressTypes may be null, which is distinct from an empty list of types.
 */
internal data class Data(
    val form: Form,
    val deliveryTypeEnabled: Boolean,
    val localization: AddressFormData,
    val loading: Boolean,
    val isSaveButtonEnabled: Boolean,
    val availableAddressTypes: List<AvailableAddressType>?,
    val formLimits: AddressFieldLimits,
) : AddressFormUiState() {
    /** The fields' lengths, as the form screen names them. */
    val limits get() = formLimits
}
