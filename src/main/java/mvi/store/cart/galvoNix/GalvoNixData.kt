package mvi.store.cart.galvoNix

import app.gift.Gift

/**
 * When built by loadState, gifts is always non-empty.
 */
data class GalvoNixData(
	val allowMultipleGifts: Boolean,
	val gifts: ArrayList<Gift>?,
	val enableCountPoints: Boolean
) : GalvoNixStore.State {
	/** Whether the thresholds count the cart sum less its discounts (as GalvoNixComponentImpl reads enableCountPoints). */
	val includeDiscounts: Boolean get() = enableCountPoints
}
