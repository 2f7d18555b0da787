/*
 * A CartEvent subtype carrying an AddressType value rather than a string.
 */
package address.form

internal data class ChangeType(val value: AddressType) : CartEvent()
