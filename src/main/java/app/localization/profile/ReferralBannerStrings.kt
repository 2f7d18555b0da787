package app.localization.profile

import kotlinx.serialization.Serializable

/** The "referralBanner" texts of the localization table, by key. */
@Serializable
data class ReferralBannerStrings(
    val title: String,
    val subtitle: String,
    val goToSlotButton: String,
    val promo: String,
    val shareButton: String,
)
