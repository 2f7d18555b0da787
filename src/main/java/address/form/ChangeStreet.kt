/*
 * A CartEvent subtype holding a new street string as its value.
 */
package address.form

internal data class ChangeStreet(val value: String) : CartEvent()
