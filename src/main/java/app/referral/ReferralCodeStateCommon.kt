package app.referral

/** A state of the referral banner's code (ReferralShowState). */
abstract class ReferralCodeStateCommon
