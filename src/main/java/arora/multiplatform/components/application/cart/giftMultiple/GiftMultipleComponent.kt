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

    /**
     * The sheet's state, as StoreStateMapper's gifts branch maps the gifts' and the cart's stores into it and
     * GiftMultipleCollector hands it to the component: the offered gifts ([GiftMultipleModel]), loading
     * ([GiftMultipleLoadingModel]) or an error ([GiftMultipleErrorModel]); [data] the gifts listed (read as getData() too).
     */
    abstract class Model(@get:JvmName("data") val data: List<GiftItem>) { fun getData() = data }
}

/** The sheet's names for the states (GiftMultipleScreen, ClickAction, ContactLinksCompanion, InvokeDispatcher). */
typealias GiftMultipleMapper = GiftMultipleModel
typealias GiftMultipleLoading = GiftMultipleLoadingModel
typealias GiftMultipleError = GiftMultipleErrorModel
