package arora.multiplatform.components.application.cart.galvoNix.screen

import localization.GiftRangedBottomSheet

import params.GiftRangedParams

import values.StateHolder

/**
 * The model type is left open, and render accepts null params.
 */
interface GalvoNixScreenComponent {
    val model: StateHolder<*>

    val bottomSheet: GiftRangedBottomSheet

    fun render(params: GiftRangedParams?)

    fun dismiss()

    /** A gift chosen on the screen (ActionDispatcher kind 1). */
    fun onGiftSelect(gift: gift.cart.GiftItem)
}
