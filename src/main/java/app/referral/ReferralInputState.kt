package app.referral

/** The referral code input's state, as SwitchFunction hands a captured one back in place of the current one; no member is read. */
interface ReferralInputState
