package address.form

/**
 * State of the address form; Data is the loaded form.
 */
sealed class AddressFormUiState
