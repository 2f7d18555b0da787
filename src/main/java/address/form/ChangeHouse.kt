/*
 * A CartEvent subtype holding a new house string as its value.
 */
package address.form

internal data class ChangeHouse(val value: String) : CartEvent()
