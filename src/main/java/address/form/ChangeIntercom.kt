/*
 * A CartEvent subtype holding a new intercom string as its value.
 */
package address.form

internal data class ChangeIntercom(val value: String) : CartEvent()
