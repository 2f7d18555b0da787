/*
 * One-off effect carrying the message of a failed promo activation.
 */
package mvi.store.cart.promo

data class ErrorActivationPromocode(val message: String) : CartPromoStore.Effect
