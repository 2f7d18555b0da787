package app.delivery.selector

/**
 * State of the delivery address select: DefaultValue until the stores answer, then the loaded
 * AddressSelection, AddressSelectionEmpty while the addresses load, or AddressSelectionError.
 */
sealed class AddressSelectionState

object DefaultValue : AddressSelectionState()

object AddressSelectionEmpty : AddressSelectionState()

data class AddressSelectionError(val message: String) : AddressSelectionState()

/**
 * The saved addresses with the one picked in the list ([selected]); [showMessage] shows [message]
 * (no address picked) until onDone hides it.
 */
data class AddressSelection(
    val addresses: List<AddressItem>,
    val enabled: Boolean,
    val selected: AddressItem?,
    val deliveryInfo: String?,
    val error: String?,
    val isLoading: Boolean,
    val singleRestaurant: Boolean,
    val showMessage: Boolean,
    val message: String,
) : AddressSelectionState()
