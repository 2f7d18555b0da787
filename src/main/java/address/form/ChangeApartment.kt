/*
 * A CartEvent subtype holding a new apartment string as its value.
 */
package address.form

internal data class ChangeApartment(val value: String) : CartEvent()
