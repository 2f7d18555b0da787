/*
 * Named politics section; its card list is also passed to PaymentSectionBase.
 */
package app.legal

import masking.ItemCardComposables

data class PoliticsSection(val politics: List<ItemCardComposables>, val name: String) : PaymentSectionBase(politics) {

    override fun toString(): String = "Politics(politics=$politics, name=$name)"
}
