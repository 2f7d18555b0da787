/*
 * Sends the code component's current code to the referral code store as a submit intent.
 */
package app.referral

import mvi.store.user.referralCode.ReferralCodeStore
import mvi.store.user.referralCode.SubmitCodeIntent

class ReferralCodeSubmitter(
    private val owner: ReferralCodeComponentImpl
) {
    /**
     * The code is read when this runs, not when submit was called.
     */
    suspend operator fun invoke() {
        (owner.referralCodeLazy.value as ReferralCodeStore).accept(
            SubmitCodeIntent((owner.state.value as ReferralCodeState).code)
        )
    }
}
