/*
 * A CartEvent subtype holding a new comment string as its value.
 */
package address.form

internal data class ChangeComment(val value: String) : CartEvent()
