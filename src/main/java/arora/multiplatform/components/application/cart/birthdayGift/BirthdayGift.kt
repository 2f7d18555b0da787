package arora.multiplatform.components.application.cart.birthdayGift

import feature.application.localization.api.LocalizationProvider

/** The birthday gift banner: its texts, and whether a present is already in the cart. */
interface BirthdayGiftComponent {
    val localization: Lazy<LocalizationProvider>
}

data class BirthdayGiftData(val title: String, val description: String, val buttonText: String, val inCart: Boolean)

/** No banner: the present is not loaded, not available or has no products. */
typealias BirthdayGiftHidden = Empty
