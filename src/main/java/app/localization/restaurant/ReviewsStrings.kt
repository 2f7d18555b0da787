package app.localization.restaurant

import kotlinx.serialization.Serializable

/** The "reviews" texts of the localization table, by key. */
@Serializable
data class ReviewsStrings(
    val title: String,
    val bannerTitle: String,
    val bannerComposition: String,
    val button: String,
    val placeholderTitle: String,
    val placeholderComposition: String,
    val organizationReplyTitle: String,
) {
    /** The name a review's answer is signed with: the organization's reply title. */
    val name: String get() = organizationReplyTitle
}
