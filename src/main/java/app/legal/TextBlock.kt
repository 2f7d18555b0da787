/*
 * Item card block holding a text value tagged with a PaymentType.
 */
package app.legal

import masking.ItemCardComposables

data class TextBlock(val type: PaymentType, val value: String):ItemCardComposables()
