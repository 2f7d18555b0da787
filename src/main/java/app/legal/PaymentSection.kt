/*
 * Named section of item cards; the same list is passed to PaymentSectionBase.
 */
package app.legal

import masking.ItemCardComposables

data class PaymentSection(val payment: List<ItemCardComposables>, val name: String) : PaymentSectionBase(payment) {

    override fun toString(): String = "Payment(payment=$payment, name=$name)"
}
