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

    /** A gift's button on the sheet (GiftMultipleScreen): free to toggle, else a replacement once the limit is reached. */
    fun onGiftClick(gift: GiftItem, model: GiftMultipleMapper) =
        if (!gift.enableButton && model.limitReached) replaceGift(gift) else toggleGift(gift)

    /** The sheet's error: loads the gifts again. */
    fun onRetry()

    /** The sheet's error: leaves it. */
    fun onClose() = close()

    /** The component's state: the offered gifts ([data], read as getData() too). */
    data class Model(@get:JvmName("data") val data: List<GiftItem>) { fun getData() = data }
}

/** The offered gifts (null: none offered); [limitReached] when as many gifts as allowed are in the cart. */
data class GiftMultipleMapper(val gifts: List<GiftItem>?, val limitReached: Boolean, val showConfirmation: Boolean = false) {
    companion object {
        /** The state with [gift]'s button off while it is being removed ([removing]) or added. */
        fun map(data: List<GiftItem>, gift: GiftItem, removing: Boolean) =
            GiftMultipleComponent.Model(data.map { if (it.id == gift.id) it.copy(enableButton = !removing) else it })

        /** The chooser's model of [data]; [defaults] is the shrunk call's default-argument mask. */
        fun toState(data: List<GiftItem>, error: String?, isLoading: Boolean, @Suppress("UNUSED_PARAMETER") defaults: Int) =
            GiftMultipleModel(data, error, isLoading, data.any { it.isAdded })
    }
}

data object GiftMultipleLoading

data class GiftMultipleError(val message: String)
