package arora.multiplatform.components.application.cart.giftMultiple

import app.localization2.GiftMultipleStrings
import com.arkivanov.decompose.value.Value
import gift.cart.GiftItem

/** Choosing the gifts a promo code offers: add, remove, or replace the chosen one after a confirmation. */
interface GiftMultipleComponent {
    val model: Value<Any>
    val strings: GiftMultipleStrings

    fun toggleGift(gift: GiftItem)

    /** Asks to replace the chosen gift with [gift] (the limit is reached). */
    fun replaceGift(gift: GiftItem)

    fun onConfirm()

    fun onCancel()

    fun close()
}

/** The offered gifts (null: none offered); [limitReached] when as many gifts as allowed are in the cart. */
data class GiftMultipleMapper(val gifts: List<GiftItem>?, val limitReached: Boolean, val showConfirmation: Boolean = false)

data object GiftMultipleLoading

data class GiftMultipleError(val message: String)
