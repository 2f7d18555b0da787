/*
 * Pairs an address type with the label string stored for it.
 */
package address.form

internal data class AvailableAddressType(
    val type: AddressType,
    val label: String,
)
