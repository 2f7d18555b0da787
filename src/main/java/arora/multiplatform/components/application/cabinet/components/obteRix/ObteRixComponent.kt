package arora.multiplatform.components.application.cabinet.components.obteRix

import state.StateHolder

import gift.GiftState

import common.Gift

/**
 * giftState and userInfo are read-only here; selection changes go through onGiftChanged.
 */
interface ObteRixComponent {
    val giftState: GiftState
    val userInfo: StateHolder
    fun onGiftChanged(gift: Gift)
}
