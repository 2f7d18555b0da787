/*
 * A CartEvent subtype holding a new corpus string as its value.
 */
package address.form

internal data class ChangeCorpus(val value: String) : CartEvent()
