/*
 * Holds a title and subtitle pair as one immutable value.
 */
package app.localization3

data class Localization(val title: String, val subtitle: String)
