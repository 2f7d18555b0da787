/*
 * A CartEvent subtype holding a new doorway string as its value.
 */
package address.form

internal data class ChangeDoorway(val value: String) : CartEvent()
