package arora.multiplatform.components.application.cabinet.components.obteRix

import state.StateHolder

import gift.GiftState

import common.Gift

import app.localization.profile.ObteRixStrings

/**
 * giftState and userInfo are read-only here; selection changes go through onGiftChanged.
 */
interface ObteRixComponent {
    val giftState: GiftState
    val userInfo: StateHolder
    fun onGiftChanged(gift: Gift)

    /** The presents' texts (the cabinet's presents tab reads them). */
    fun getTexts(): ObteRixStrings
}
