package app.referral

/** No referral code to show (not loaded, or the user has none). */
object NoReferralModel

/** The user's referral code to show. */
data class ReferralCodeModel(val code: String)
