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

/** The gifts sheet's error texts, as GiftMultipleScreen reads them (errorModel.texts), from the localization's error screen. */
class GiftMultipleErrorTexts(strings: app.localization.ErrorScreenStrings) {
    val texts = Texts(strings.title, strings.message, strings.networkDescription, strings.restartButton)

    data class Texts(val header: String, val subheader: String, val title: String, val buttonText: String)
}
