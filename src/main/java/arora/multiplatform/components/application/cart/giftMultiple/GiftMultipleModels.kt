package arora.multiplatform.components.application.cart.giftMultiple

import gift.cart.GiftItem

/** The offered gifts as the chooser shows them; [hasMultipleGift] when the cart already holds a chosen gift. */
data class GiftMultipleModel(
    val gifts: List<GiftItem>,
    val error: String?,
    val isLoading: Boolean,
    val hasMultipleGift: Boolean,
)

object GiftMultipleLoadingModel

data class GiftMultipleErrorModel(val message: String)
