/*
 * Cart promo state holding the code, whether it applied, and its error messages.
 */
package mvi.store.cart.promo

data class Data(val promoCode: String?, val isPromoApplied: Boolean, val errorMessage: List<String>) :
    CartPromoStore.State
