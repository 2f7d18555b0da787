package referral

import app.referral.ReferralCodeState
import arora.multiplatform.components.application.cabinet.components.referralCode.ReferralCodeComponent

/** The referral code sheet under the names the state mapping (app.ui.screens.StateMapper kind 5) uses. */
typealias ReferralComponent = ReferralCodeComponent
typealias ReferralModel = ReferralCodeState
