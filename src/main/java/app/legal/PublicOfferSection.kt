/*
 * Named public offer section; its card list is also passed to PaymentSectionBase.
 */
package app.legal

import masking.ItemCardComposables

data class PublicOfferSection(val publicOffer: List<ItemCardComposables>, val name: String) : PaymentSectionBase(publicOffer) {

    override fun toString(): String = "PublicOffer(publicOffer=$publicOffer, name=$name)"
}
