/*
 * A CartEvent subtype holding a new office string as its value.
 */
package address.form

internal data class ChangeOffice(val value: String) : CartEvent()
