/*
 * Item card block made of a label string and a value string.
 */
package app.legal

import masking.ItemCardComposables

data class RowBlock(val label: String, val value: String):ItemCardComposables()
