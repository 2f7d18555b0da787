package arora.multiplatform.components.application.cart.galvoNix.screen

import localization.GiftRangedBottomSheet

import params.GiftRangedParams

import values.StateHolder

import kotlinx.coroutines.flow.StateFlow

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

    /** The screen's model as its content (gift.ranged.ui.RenderGalvoNixScreen) reads it. */
    fun model(): StateFlow<GalvoNixScreenModel>

    /** The screen's title and its gift buttons' labels (RenderGalvoNixScreen). */
    fun config(): GalvoNixScreenConfig

    /** A gift's button (RenderGalvoNixScreen). */
    fun selectGift(gift: GalvoNixGift)
}
