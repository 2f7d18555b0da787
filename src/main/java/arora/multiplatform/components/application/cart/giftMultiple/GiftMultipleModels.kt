package arora.multiplatform.components.application.cart.giftMultiple

import gift.cart.GiftItem

/**
 * The offered gifts as the chooser shows them ([gifts]: null when none are offered); [error] a failed gift add's or
 * removal's message; [hasMultipleGift] when the cart holds a line of the promo code's gifts; [showConfirmation] while
 * the sheet asks whether to replace the chosen gift.
 */
data class GiftMultipleModel(
    val offered: List<GiftItem>,
    val error: String?,
    val isLoading: Boolean,
    val hasMultipleGift: Boolean,
    val showConfirmation: Boolean = false,
) : GiftMultipleComponent.Model(offered) {
    val gifts: List<GiftItem>? get() = offered.takeIf { it.isNotEmpty() }

    /** As many gifts as the code allows are in the cart. */
    val limitReached: Boolean
        get() = offered.isNotEmpty() && offered.count { it.isAdded } >= offered.first().maxCount

    companion object {
        /** The state with [gift]'s button off while it is being removed ([removing]) or added. */
        fun map(data: List<GiftItem>, gift: GiftItem, removing: Boolean) =
            toState(data.map { if (it.id == gift.id) it.copy(enableButton = !removing) else it }, null, false, 0)

        /** The chooser's model of [data]; [defaults] is the shrunk call's default-argument mask. */
        fun toState(data: List<GiftItem>, error: String?, isLoading: Boolean, @Suppress("UNUSED_PARAMETER") defaults: Int) =
            GiftMultipleModel(data, error, isLoading, data.any { it.isAdded })
    }
}

data object GiftMultipleLoadingModel : GiftMultipleComponent.Model(emptyList())

data class GiftMultipleErrorModel(val message: String) : GiftMultipleComponent.Model(emptyList())

/** The gifts sheet's error texts, as GiftMultipleScreen reads them (errorModel.texts), from the localization's error screen. */
class GiftMultipleErrorTexts(strings: app.localization.ErrorScreenStrings) {
    val texts = Texts(strings.title, strings.message, strings.networkDescription, strings.restartButton)

    data class Texts(val header: String, val subheader: String, val title: String, val buttonText: String)
}
