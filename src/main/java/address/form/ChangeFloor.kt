/*
 * A CartEvent subtype holding a new floor string as its value.
 */
package address.form

internal data class ChangeFloor(val value: String) : CartEvent()
