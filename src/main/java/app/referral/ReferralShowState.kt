/*
 * Describes the banner's shown referral state: an optional promo code plus loading, error and
 * disabled values, which default to off or null.
 */
package app.referral

internal data class ReferralShowState(
    val promoCode: String?,
    val isLoading: Boolean = false,
    val error: String? = null,
    val isDisabled: Boolean = false
) : ReferralCodeStateCommon() {
    override fun toString(): String =
        "Show(promoCode=$promoCode, isLoading=$isLoading, error=$error, isDisabled=$isDisabled)"
}
