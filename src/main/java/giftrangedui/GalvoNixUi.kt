package giftrangedui

import feature.application.localization.api.LocalizationProvider

/** The ranged gifts' section of the cart: its texts, the cart store and the strings. */
interface GalvoNixComponent {
    val texts: Texts
    val cartStore: Lazy<Any?>
    val localization: Lazy<LocalizationProvider>

    /** The title and the header of a group (%PRICE its threshold). */
    class Texts(val title: String, val thresholdTemplate: String)
}

/** The section: the groups of gifts by threshold and whether a ranged gift is in the cart. */
data class GalvoNixUi(
    val title: String = "",
    val groups: List<GiftGroupUi>? = null,
    val isLoading: Boolean = true,
    val isGiftInCart: Boolean = false,
)

/** The gifts offered from one cart sum: its header and whether the sum is reached. */
data class GiftGroupUi(val header: String, val products: List<GiftUi>, val reached: Boolean)

data class GiftUi(val id: String, val image: String, val name: String, val description: String, val selected: Boolean)
