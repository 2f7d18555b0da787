package address.form

/**
 * State of the address form; Data is the loaded form.
 */
sealed class AddressFormUiState

/** The form's states under the names the form screen (app.velmeren.ui.AddressForm) reads. */
object AddressFormModel {
    internal typealias FormData = Data

    /** Before the form's data is at hand. */
    object Loading : AddressFormUiState()
}
