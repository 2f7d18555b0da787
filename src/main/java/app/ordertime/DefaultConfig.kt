/*
 * Child configuration carrying the title given to the default time selector.
 */
package app.ordertime

internal data class DefaultConfig(val sectionTitle: String)
